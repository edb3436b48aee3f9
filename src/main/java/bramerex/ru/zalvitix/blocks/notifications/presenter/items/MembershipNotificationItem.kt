package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** an active membership ends soon */
class MembershipNotificationItem : BlockNotificationItem()
