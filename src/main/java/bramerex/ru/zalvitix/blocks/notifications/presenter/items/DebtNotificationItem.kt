package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** [count] debts of [sum] in total */
class DebtNotificationItem(count: Int, sum: Float) : BlockNotificationItem(count = count, sumDebt = sum)
