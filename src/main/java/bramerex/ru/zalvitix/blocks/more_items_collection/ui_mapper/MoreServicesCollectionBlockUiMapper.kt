package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

interface MoreServicesCollectionBlockUiMapper {

    /** the service items of the config the user can open */
    fun map(): List<Any>
}
