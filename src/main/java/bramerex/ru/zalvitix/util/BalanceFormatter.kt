package bramerex.ru.zalvitix.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Formats an amount of money: thousands separated by spaces, kopecks only when there are any
class BalanceFormatter {

    fun formatBalance(balance: String?): String {
        val value = balance?.replace(",", ".")?.replace(" ", "")?.toDoubleOrNull() ?: return balance ?: ""
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = ' '
            decimalSeparator = '.'
        }
        return DecimalFormat("#,##0.##", symbols).format(value)
    }

    fun formatBalance(balance: Number?): String = formatBalance(balance?.toString())
}
