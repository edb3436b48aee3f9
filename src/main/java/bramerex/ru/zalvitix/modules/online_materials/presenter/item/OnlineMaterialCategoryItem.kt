/*
 * Shows a category name as a list item title with an empty value.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

data class OnlineMaterialCategoryItem(
    var category: String
) : TitleValueItem(
    title = category,
    value = ""
)
