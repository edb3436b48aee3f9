package bramerex.ru.zalvitix.modules.profile.freeze2.model.backend

/**
 * The freeze requests of the first freeze screen; the current screens (freeze3) use
 * [bramerex.ru.zalvitix.modules.profile.freeze3.model.backend.FreezeApiService3].
 */
interface FreezeApiService
