package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

/** A deposit row; without a deposit it only says so and does not open anything */
class DepositIconTitleItem(
    context: Context,
    title: String = context.getString(R.string.profile_deposit_title),
    val arrowVisible: Boolean = true
) : IconTitleItem(
    R.drawable.ic_deposit,
    title
)
