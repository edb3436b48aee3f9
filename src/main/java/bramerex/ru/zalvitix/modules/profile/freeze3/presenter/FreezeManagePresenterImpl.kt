/*
 * Drives the freeze management screen. Freeze, history and defrost requests show the progress bar
 * and go to the interactor. Results come back through the interactor output callbacks, and each
 * callback hides the progress bar and updates the view. Freeze periods passed to frostObjects are
 * cached, and showDefrostDialog searches that cache to find the period covering a tapped day. A
 * confirmed dialog then calls defrost with that period's id, so the cache must already be filled
 * for the dialog to show dates.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

import android.content.DialogInterface

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.zalvitix.modules.profile.freeze3.view.FreezeManagerView
import bramerex.ru.zalvitix.util.DateFormatterJson

/*
* Freeze pres
* */
class FreezeManagePresenterImpl(
    interactor: Freeze2Interactor,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<FreezeManagerView, Freeze2Interactor>(interactor), FreezeManagePresenter, Freeze2InteractorOutput {

    /**
     * Holds the freeze periods that findFrostData searches; it is replaced as a whole on each
     * frostObjects call.
     */
    private val frostDaysData = mutableListOf<FreezeDateDto>()

    /*
    * Freeze membership
    * */
    override fun freezeClicked(membershipId: String, startDate: Date, endDate: Date) {
        view.showProgressBar()
        interactor.freeze(membershipId, startDate, endDate)
    }

    override fun getFreezeHistory(cardId: String) {
        view?.showProgressBar()
        interactor.getFreezeHistory(cardId)
    }

    override fun successFreeze() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourcesProvider.getString(R.string.profile_freeze2_freeze_succes)
        )

        // Runs after the success dialog is requested, so the view learns of the freeze once the
        // message is on screen.
        view?.freezed()
    }

    override fun errorFreeze() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun receiveFrostDays(frostDays: List<CalendarDay>) {
        view?.hideProgressBar()
        view?.frostDaysReceived(frostDays)
    }

    override fun frostHistoryErrorReceive() {
        view?.hideProgressBar()
    }

    override fun frostObjects(days: List<FreezeDateDto>) {
        // Clearing first keeps periods from an earlier load from adding up with the new ones.
        frostDaysData.clear()
        frostDaysData.addAll(days)
    }

    override fun defrostSuccessful() {
        view?.hideProgressBar()
        view.showDialog(
            "",
            resourcesProvider.getString(R.string.defrost_successfull_message_text)
        )
    }

    override fun defrostError() {
        view?.hideProgressBar()
        view.showDialog(
            "",
            resourcesProvider.getString(R.string.defrost_unsuccessfull_message_text)
        )
    }

    /*
    * Defrost
    * */
    override fun showDefrostDialog(cardId: String, date: CalendarDay, minFreezeCount: String) {
        // If no cached period covers the date, the dates and the id fall back to empty strings.
        val defrostData = findFrostData(date)
        val from = defrostData?.startDate ?: ""
        val till = defrostData?.endDate ?: ""
        view?.showDialog(
            resourcesProvider.getString(R.string.defrost_dialog_title_text),
            resourcesProvider.getString(R.string.defrost_dialog_message_text, from, till, minFreezeCount),
            resourcesProvider.getString(R.string.button_text_yes),
            resourcesProvider.getString(R.string.button_text_no)
        ) { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) defrost(cardId, defrostData?.id ?: "") }
    }

    private fun defrost(cardId: String, defrostId: String) {
        view?.showProgressBar()
        interactor.defrost(cardId, defrostId)
    }

    private fun findFrostData(date: CalendarDay): FreezeDateDto? {
        // Turns the CalendarDay into a Date so it can be compared with the parsed period bounds.
        val calendar = Calendar.getInstance()
        // Clearing resets the time fields to midnight, so the day compares as its start; a period
        // starting that day still matches.
        calendar.clear()
        // The code takes date.month as one-based; for example, month 3 becomes Calendar month 2.
        calendar.set(date.year, date.month - 1, date.day)
        val dayDate = calendar.time

        var defrostDto: FreezeDateDto? = null

        // Every period is checked and none breaks the loop, so when ranges overlap the last match
        // wins; the range includes both ends.
        frostDaysData.forEach {
            val startDate = DateFormatterJson.parse(it.startDate)
            val endDate = DateFormatterJson.parse(it.endDate)
            if (dayDate in startDate!!..endDate!!) {
                defrostDto = it
            }
        }

        return defrostDto
    }
}
