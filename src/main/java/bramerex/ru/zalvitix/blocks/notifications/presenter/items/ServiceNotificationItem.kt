package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** only [count] visits are left of the service [name] */
class ServiceNotificationItem(name: String, count: Int) : BlockNotificationItem(count = count, name = name)
