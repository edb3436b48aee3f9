package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item

/** A row shown like a title-value row that opens the freeze screen */
class FreezeButtonItem(
    val title: String,
    val value: String
)
