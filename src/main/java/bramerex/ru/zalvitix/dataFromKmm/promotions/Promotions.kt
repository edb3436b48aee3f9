/*
 * One promotion's text, links, image and manager id; only the call-to-action text may be null.
 */
package bramerex.ru.zalvitix.dataFromKmm.promotions

data class Promotions(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String,
    val managerId: Int,
    val callToActionText: String?,
)
