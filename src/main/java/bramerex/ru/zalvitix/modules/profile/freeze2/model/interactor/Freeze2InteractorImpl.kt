/*
 * Runs the freeze requests against the freeze API on the IO scheduler and reports to the output on
 * the main thread. Every failure goes to ErrorHandler first and then to its own output callback. A
 * successful freeze or defrost is followed by a fresh history request, so the output receives the
 * new periods and the frozen days expanded from them. The output is optional, and with none set,
 * results are dropped.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor

import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.DefrostRequestDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeRequestDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.DateFormatterJson

class Freeze2InteractorImpl(db: DB) : BaseInteractor<Freeze2InteractorOutput>(db), Freeze2Interactor {

    /**
     * Both dates are sent as DateFormatterJson strings. On success the history is reloaded with
     * the same membership id.
     */
    override fun freeze(membershipId: String, startDate: Date, endDate: Date) {
        ServiceFactory.getFreeze3ApiService()
            .freeze(FreezeRequestDto(membershipId, DateFormatterJson.format(startDate), DateFormatterJson.format(endDate)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.errorFreeze()
                },
                onNext = {
                    interactorOutput?.successFreeze()
                    getFreezeHistory(membershipId)
                }
            )
    }

    /**
     * On success the raw periods go out first, then every day they cover. The days are
     * concatenated over all periods, so days where periods overlap appear more than once.
     */
    override fun getFreezeHistory(cardId: String) {
        ServiceFactory.getFreeze3ApiService()
            .getFreezeHistory(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.frostHistoryErrorReceive()
                },
                onNext = {
                    interactorOutput?.frostObjects(it)
                    interactorOutput?.receiveFrostDays(it.flatMap { period -> daysOf(period) })
                }
            )
    }

    /**
     * defrostId is sent as the freeze id. After success the history is reloaded for cardId.
     */
    override fun defrost(cardId: String, defrostId: String) {
        ServiceFactory.getFreeze3ApiService()
            .defrost(DefrostRequestDto(cardId, defrostId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.defrostError()
                },
                onNext = {
                    interactorOutput?.defrostSuccessful()
                    getFreezeHistory(cardId)
                }
            )
    }

    /** Every day of a freeze period, both ends included */
    private fun daysOf(period: FreezeDateDto): List<CalendarDay> {
        // If the start or end of a period can't be parsed, that period yields no days and the rest
        // of the history is unaffected.
        val start = DateFormatterJson.parse(period.startDate) ?: return emptyList()
        val end = DateFormatterJson.parse(period.endDate) ?: return emptyList()
        val days = mutableListOf<CalendarDay>()
        val calendar = Calendar.getInstance().apply { time = start }
        // The loop is inclusive: a start on the 10th and an end on the 12th, at the same time of
        // day, give the 10th, 11th and 12th. An end before the start gives an empty list.
        while (!calendar.time.after(end)) {
            // Calendar counts months from 0, so 1 is added to get months 1 to 12.
            days.add(
                CalendarDay.from(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            )
            // Adding a day rolls over month and year ends, so the 31st of one month moves to the
            // 1st of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }
}
