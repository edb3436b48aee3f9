package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.DefrostRequestDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory.FreezeHistoryView
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.calladapter.ApiHttpException
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

/**
 * Freeze periods of a membership: the current and coming ones (they can be cancelled) and the past ones.
 */
class FreezeHistoryPresenterImpl(
    view: FreezeHistoryView,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter2<FreezeHistoryView>(view), FreezeHistoryPresenter {

    override fun getFreezeHistory(membershipId: String) {
        view?.showProgressBar()
        ServiceFactory.getFreeze3ApiService()
            .getFreezeHistory(membershipId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view?.hideProgressBar() }
            .subscribeBy(
                onError = { handleError(it) },
                onNext = { showHistory(it) }
            )
    }

    override fun defrostClicked(freezeId: String) {
        val membershipId = view?.getMembershipId() ?: return
        view?.showProgressBar()
        ServiceFactory.getFreeze3ApiService()
            .defrost(DefrostRequestDto(membershipId, freezeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showDialog("", resourcesProvider.getString(R.string.defrost_unsuccessfull_message_text))
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showDialog("", resourcesProvider.getString(R.string.defrost_successfull_message_text))
                    getFreezeHistory(membershipId)
                }
            )
    }

    private fun showHistory(periods: List<FreezeDateDto>) {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        val (actual, previous) = periods.partition {
            val end = DateFormatterJson.parse(it.endDate)
            end == null || !end.before(today)
        }
        view?.receiveActualFreezeDays(actual.map { map(it) })
        view?.receivePreviousFreezeDays(previous.map { map(it) })
    }

    private fun map(dto: FreezeDateDto) = FreezeDate(
        id = dto.id,
        startDate = DateFormatter.format(DateFormatterJson.parse(dto.startDate)),
        endDate = DateFormatter.format(DateFormatterJson.parse(dto.endDate))
    )

    private fun handleError(throwable: Throwable) {
        ErrorHandler().handle(throwable)
        if (throwable is ApiHttpException && throwable.code >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            view?.showInternalServerErrorScreen()
        } else {
            view?.showErrorWithMessage(resourcesProvider.getString(R.string.freeze_screen_error_message))
        }
    }
}
