/*
 * Picks a plural form from a string array by the quantity's last digit, then fills numbered
 * placeholders in that form with the given values.
 */
package bramerex.ru.zalvitix.util

import java.util.LinkedHashMap

import bramerex.ru.zalvitix.app.ZalviTixApp

class FKQuantity {
    companion object {
        private const val QUANTITY_ZERO = 0
        private const val QUANTITY_ONE = 1
        private const val QUANTITY_FEW = 2
        private const val QUANTITY_MANY = 3
        private const val QUANTITY_OTHER = 4
    }

    /**
     * Array index: 11 to 19 map to 3; otherwise a last digit of 0 gives 0, 1 gives 1, 2 to 4 gives
     * 2, and 5 to 9 gives 3. E.g. 21 gives 1, but 112 gives 2 because only 11 to 19 count as
     * teens.
     */
    private fun getMapKey(quantity: Int): Int {
        if (quantity > 10 && quantity < 20) {
            return QUANTITY_MANY
        }
        if (quantity.toString().last().digitToInt() == 0) {
            return QUANTITY_ZERO
        }
        if (quantity.toString().last().digitToInt() == 1) {
            return QUANTITY_ONE
        }
        if (quantity.toString().last().digitToInt() in 2..4) {
            return QUANTITY_FEW
        }
        if (quantity.toString().last().digitToInt() in 5..9) {
            return QUANTITY_MANY
        }
        return QUANTITY_OTHER
    }

    fun getQuantityString(stringArrayId: Int, quantity: Int, vararg values: Int): String {
        val strings = ZalviTixApp.activityContext.resources.getStringArray(stringArrayId)
        val map: MutableMap<Int, String> = LinkedHashMap<Int, String>()

        run {
            var i = 0
            for (string in strings) {
                map[i] = string
                i++
            }
        }

        // A trailing space is appended to the chosen form.
        var result = map[getMapKey(quantity)] + " "
        try {
            var i = 1
            for (o in values) {
                // For i=1 the pattern matches %1d, so the first value replaces every %1d, the
                // second every %2d, and so on.
                result = result.replace("[%][$i][d]".toRegex(), o.toString())
                i++
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }
}
