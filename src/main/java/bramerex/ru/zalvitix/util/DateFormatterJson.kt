package bramerex.ru.zalvitix.util

import java.text.FieldPosition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Dates as the backend sends them in JSON: "yyyy-MM-dd"
object DateFormatterJson : SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) {

    /**
     * Keeps the object a single instance after deserialization, since SimpleDateFormat is
     * Serializable.
     */
    private fun readResolve(): Any = DateFormatterJson

    // No date (e.g. a birth date not entered) formats as an empty text
    @Synchronized
    override fun format(date: Date?, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
        if (date == null) toAppendTo else super.format(date, toAppendTo, pos)

    // Throws ParseException when the text is empty or does not match
    @Synchronized
    override fun parse(dateJson: String?): Date {
        // A null text would otherwise throw NullPointerException in super.parse. Here both null
        // and empty become ParseException.
        if (dateJson.isNullOrEmpty()) throw ParseException("Empty date", 0)
        return super.parse(dateJson) ?: throw ParseException(dateJson, 0)
    }
}
