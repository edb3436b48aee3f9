package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** A notice of the notifications block (debts, a membership ending, services running out). */
open class BlockNotificationItem(
    val count: Int = 0,
    val sumDebt: Float = 0f,
    val name: String = ""
)
