package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

/** The profile status (quote); the row shows no icon */
class ProfileStatusTitleItem(quote: String) : IconTitleItem(
    0,
    quote
)
