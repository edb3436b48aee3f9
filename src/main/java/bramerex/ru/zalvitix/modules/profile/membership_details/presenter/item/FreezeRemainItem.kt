package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item

/** Freeze days of the membership: all of them and those still left */
class FreezeRemainItem(
    val totalFreezeCount: Int,
    val freezeBalance: Int
)
