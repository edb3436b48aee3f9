/*
 * Profile row combining the currency icon from money with the pay description string, keeping
 * indicator and context as properties.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem
import bramerex.ru.zalvitix.util.money

class DebtIconTitleItem(val indicator: Boolean = false, val context: Context): IconTitleItem(
    money.iconCurrency,
    context.getString(R.string.content_pay_desc)
)
