/*
 * Entry point the trainings block calls to load its lessons.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.presenter

interface MoreTrainingsBlockPresenter {
    fun getTrainings()
}
