/*
 * Told the saved quote after the server has accepted it.
 */
package bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view

interface EditProfileStatusCallback {
    fun onStatusChanged(quote: String)
}
