package bramerex.ru.zalvitix.modules.profile.login2.router

interface SmsLogin2Router {
    fun openSmsInput(phoneNumber: String, status: Boolean)
}
