package bramerex.ru.zalvitix.modules.profile.login.router

import bramerex.ru.zalvitix.base.BaseRouter

interface SmsLoginRouter : BaseRouter {
    fun openUserInputDataModule()
}
