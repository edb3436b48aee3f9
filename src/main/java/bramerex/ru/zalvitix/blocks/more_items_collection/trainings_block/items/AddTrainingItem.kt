package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items

/** The "sign up for a lesson" card at the start of the lessons list. */
class AddTrainingItem
