/*
 * Gson calls this for Date fields. A null or blank value yields null and a number is read as
 * seconds. Text is tried against PATTERNS in order, and the first strict parse wins. Text that no
 * pattern accepts fails with JsonParseException.
 */
package bramerex.ru.zalvitix.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Reads the dates of the backend: date-times, dates or Unix time stamps (seconds)
class DateJsonDeserializer : JsonDeserializer<Date?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (json == null || json.isJsonNull) return null
        val primitive = json.asJsonPrimitive
        // Seconds become milliseconds: 90 becomes Date(90000).
        if (primitive.isNumber) return Date(primitive.asLong * 1000)
        val text = primitive.asString.trim()
        if (text.isEmpty()) return null
        for (pattern in PATTERNS) {
            try {
                // A new formatter is made per attempt because SimpleDateFormat is not thread-safe,
                // and patterns without a zone use the device's default time zone. Patterns run
                // from most to least detailed because parse accepts a matching prefix, so a
                // shorter pattern tried first would drop the time.
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
            } catch (e: Exception) {
                // try the next pattern
            }
        }
        throw JsonParseException("Unparseable date: $text")
    }

    companion object {
        private val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "dd.MM.yyyy"
        )
    }
}
