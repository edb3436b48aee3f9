package bramerex.ru.zalvitix.modules.online_materials.model.entity

/** A material of the club (a file or a link) in a category. */
data class OnlineMaterial(
    val title: String,
    val fileUrl: String,
    val category: String,
    val url: String
)
