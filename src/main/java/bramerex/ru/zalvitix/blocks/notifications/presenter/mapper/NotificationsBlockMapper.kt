package bramerex.ru.zalvitix.blocks.notifications.presenter.mapper

interface NotificationsBlockMapper {

    /** the notices for the client's account data (UserProfile) */
    fun mapAccountData(): MutableList<Any>
}
