/*
 * List item for one material: the title is shown with an empty value, and fileUrl, category and
 * url are carried alongside.
 */
package bramerex.ru.zalvitix.modules.online_materials.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

data class OnlineMaterialItem(
    override var title: String,
    var fileUrl: String,
    var category: String,
    val url: String
) : TitleValueItem(
    title = title,
    value = ""
)
