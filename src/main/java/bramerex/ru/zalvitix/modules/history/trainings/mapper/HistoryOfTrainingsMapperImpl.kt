/*
 * Turns a flat list of past lessons into display rows. Lessons are bucketed by their formatted
 * date string, and buckets are emitted in reverse key order. Each bucket becomes a title row
 * followed by one training row per lesson, with spacer rows between.
 */
package bramerex.ru.zalvitix.modules.history.trainings.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.SmallTitleItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

class HistoryOfTrainingsMapperImpl : HistoryOfTrainingsMapper {

    override fun map(from: List<HistoryLesson>): List<Any> {
        val result = mutableListOf<Any>()
        // Lessons within one day keep their input order, since each bucket is appended to in
        // iteration order.
        val myHashMap: HashMap<String, MutableList<HistoryLesson>> = hashMapOf()
        for (i in from) {
            val key = DateFormatterJson.format(i.date)
            var value: MutableList<HistoryLesson>? = myHashMap[key]
            if (value == null) {
                value = mutableListOf()
                myHashMap[key] = value
            }
            value.add(i)
        }
        // newest days first
        val sortedMap = myHashMap.toSortedMap(reverseOrder())
        for (i in sortedMap) {
            val value = i.value
            // All lessons in a bucket share a key, so the first one supplies the title; the !!
            // throws if the formatter yields null.
            val date = DateFormatter.format(value[0].date)!!
            result.add(EmptySpaceItem(32))
            result.add(
                SmallTitleItem(date)
            )
            for (j in value) {
                result.add(
                    EmptySpaceItem(16)
                )
                result.add(
                    HistoryTrainingItem(
                        getIcon(j.type),
                        j.name,
                        j.trainerName,
                        getPrice(j.price)
                    )
                )
            }
        }
        // Empty input yields an empty list, with no trailing spacer.
        if (result.isNotEmpty()) {
            result.add(EmptySpaceItem(32))
        }
        return result
    }

    private fun getPrice(price: Float?) : String {
        // toInt truncates, so 1499.9 shows as 1499 plus the symbol; a null price gives an empty
        // string.
        return if (price != null) "${price.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}" else ""
    }

    private companion object {
        const val PERSONAL = "Personal"
    }

    private fun getIcon(type: String): Int {
        // Only an exact, case-sensitive match picks the personal icon; every other type gets the
        // group icon.
        return if (type == PERSONAL) {
            R.drawable.personal
        } else {
            R.drawable.group
        }
    }

}
