/*
 * Rewrites a post text, then spans it. VK mention markup is replaced by its display words, and
 * each text with its profile link is collected for setVkLinks. A slash after each found web link
 * is removed. Phone numbers get a dial span and the primary colour. The remaining span helpers run
 * last, on the final string.
 */
package bramerex.ru.zalvitix.util

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.ui.span.PhoneClickableSpan

// A post text with its VK mentions, web links, hashtags and phone numbers made clickable
fun String.getSpannableString(): SpannableString {
    var resultString = this
    val regex = "\\[(id|club)\\d*\\|(\\w+)(\\s)(\\w+)(\\])"
    val spanList = mutableListOf<String>()
    if (regex.toRegex().containsMatchIn(this)) {
        // Example: "[id42|Foo Bar]" splits into "[id42" and "Foo Bar]", giving the text "Foo Bar"
        // and a link ending in id42.
        regex.toRegex().findAll(this).map { it.value }.toList().forEach {
            val idSplit = it.split("|")
            val link = "https://vk.com/" + idSplit[0].substring(1)
            val text = idSplit[1].replace("]", "")
            // Earlier mentions are already replaced, so the first remaining match is always the
            // current one.
            resultString = resultString.replaceFirst(regex.toRegex(), text)
            spanList.add("$text|$link")
        }
    }

    val findLinks = Patterns.WEB_URL.toRegex().findAll(resultString).map { it.value }.toList()
    findLinks.forEach {
        resultString = resultString.replace("$it/", it)
    }

    return SpannableString(resultString).apply {
        "(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}".toRegex().findAll(this).forEach { result ->
            setSpan(
                PhoneClickableSpan {
                    // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
                    ZalviTixApp.appContext.startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.value}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                },
                result.range.first,
                result.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Settings.COLOR_PRIMARY),
                result.range.first,
                result.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setVkLinks(spanList)
        setAllWebLinksNew()
        setHashTagsSpan()
    }
}
