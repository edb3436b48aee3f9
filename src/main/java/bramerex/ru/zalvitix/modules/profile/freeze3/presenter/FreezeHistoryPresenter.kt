/*
 * Freeze history actions: load a membership's history and defrost one freeze by its id.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

interface FreezeHistoryPresenter {
    fun getFreezeHistory(membershipId: String)
    fun defrostClicked(freezeId: String)
}
