/*
 * Gives the drawable resource id used as the currency icon.
 */
package bramerex.ru.zalvitix.util

import bramerex.ru.zalvitix.R

// Money-related resources
object money {
    val iconCurrency: Int
        get() = R.drawable.ic_currency
}
