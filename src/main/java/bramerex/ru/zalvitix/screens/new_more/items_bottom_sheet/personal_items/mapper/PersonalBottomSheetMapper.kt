package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.personal_items.mapper

import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl

/** The "personal" items of the config the user can open (the same as the home screen block). */
class PersonalBottomSheetMapper {

    /**
     * Builds a new list on every call by reusing the mapper of the home screen block.
     */
    fun map(): List<Any> = MorePersonalCollectionBlockUiMapperImpl().map()
}
