/*
 * Freeze operations on a membership: freeze a date range, load the freeze history, and defrost one
 * freeze.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor

import java.util.Date

interface Freeze2Interactor {
    fun freeze(membershipId: String, startDate: Date, endDate: Date)
    fun getFreezeHistory(cardId: String)
    fun defrost(cardId: String, defrostId: String)
}
