package bramerex.ru.zalvitix.util

import androidx.core.text.HtmlCompat

object HtmlUtils {

    private val linkTag = Regex("<a\\s[^>]*href", RegexOption.IGNORE_CASE)

    // True when the text has HTML links of its own
    @JvmStatic
    fun checkLinksTag(text: String?): Boolean = text != null && linkTag.containsMatchIn(text)

    // The plain text of an HTML fragment
    @JvmStatic
    fun cleanHtml(text: String?): String =
        if (text.isNullOrEmpty()) "" else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
