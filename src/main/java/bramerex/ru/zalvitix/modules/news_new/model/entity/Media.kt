/*
 * One post media attachment: file, numeric type, pixel width and height, and logo URL.
 */
package bramerex.ru.zalvitix.modules.news_new.model.entity

data class Media(
    val file: String,
    val type: Int,
    val width: Int,
    val height: Int,
    val logoUrl: String
)
