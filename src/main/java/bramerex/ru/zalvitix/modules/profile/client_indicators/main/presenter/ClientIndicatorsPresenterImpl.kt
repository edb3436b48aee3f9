/*
 * Drives the client indicators screen. getClientMetrics computes the date range for the stored
 * period, shows it, and requests metrics from the interactor. On the main thread it then replaces
 * the cached metrics and colors and hands them to the view. On construction it registers as the
 * storage listener, so a later change of periodType reloads data.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.presenter

import android.graphics.Color
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.interactor.ClientIndicatorsInteractor
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.router.ClientMetricsRouter
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.ClientIndicatorsView
import bramerex.ru.zalvitix.util.DateFormatter
import java.util.Calendar

class ClientIndicatorsPresenterImpl(
    view: ClientIndicatorsView,
    private val interactor: ClientIndicatorsInteractor,
    private val storage: ClientMetricsStorage,
    private val router: ClientMetricsRouter
): BasePresenter2<ClientIndicatorsView>(view),
    ClientIndicatorsPresenter {

    private val metrics = mutableListOf<ClientMetricsEntity>()

    private val colors = mutableListOf<Int>()

    /**
     * Used only to pick the calendar offset; it has no custom-period entry.
     */
    enum class PERIOD {
        WEEK,
        MONTH,
        YEAR
    }

    init {
        // This overwrites any earlier listener, so only the most recently built presenter is
        // notified.
        storage.listener = object: ClientMetricsStorage.OnDataChangedListener {
            override fun dataChanged() {
                getClientMetrics()
            }
        }
    }

    override fun getClientMetrics() {
        when (storage.periodType) {
            ClientMetricsStorage.PeriodType.WEEK -> formatPeriod(PERIOD.WEEK)
            ClientMetricsStorage.PeriodType.MONTH -> formatPeriod(PERIOD.MONTH)
            ClientMetricsStorage.PeriodType.YEAR -> formatPeriod(PERIOD.YEAR)
            else -> {}
        }
        view?.updateMetricsPeriodText(
            period = "${storage.startDate} - ${storage.endDate}",
            type = storage.periodType
        )
        makeRequest()
    }

    private fun makeRequest() {
        interactor
            .getClientMetrics(startDate = storage.startDate, endDate = storage.endDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { updateMetricsAndColors(it) },
                onError = { ErrorHandler().handle(it) }
            )
    }

    /**
     * Функция - форматировщик времени запроса на метрики
     */
    private fun formatPeriod(period: PERIOD) {
        val calendar = Calendar.getInstance()
        // The end date is captured before the calendar is moved back, so the range ends at the
        // current moment.
        val finishDate = DateFormatter.format(date = calendar.time)

        calendar.run {
            when (period) {
                PERIOD.WEEK -> {
                    // Going back six days gives a seven-day range that includes today; for
                    // example, a range ending on the 10th starts on the 4th.
                    add(Calendar.DAY_OF_YEAR, -6)
                }
                PERIOD.MONTH -> {
                    // Calendar clamps the day of month, so stepping back from March 31 lands on
                    // the last day of February.
                    add (Calendar.MONTH, -1)
                }
                PERIOD.YEAR -> {
                    add (Calendar.YEAR, -1)
                }
            }
        }

        val startDate = DateFormatter.format(date = calendar.time)
        storage.run {
            this.startDate = startDate
            this.endDate = finishDate
        }
    }

    override fun getColors(): List<Int> =
        colors

    override fun getMetrics(): List<ClientMetricsEntity> =
        metrics

    override fun changePeriodClicked() {
        router.openChangePeriod()
    }

    /**
     * Метод обновление списка метрик и списка цветов для них
     */
    private fun updateMetricsAndColors(newData: List<ClientMetricsEntity>) {
        // Clearing and refilling in place keeps the very list objects returned by getMetrics and
        // getColors up to date.
        metrics.clear()
        metrics.addAll(newData)

        colors.clear()
        colors.addAll(generateColors(newData.size))

        view?.metricsReceived(metrics = metrics, colors =  colors)
    }

    /**
     * Метод генерации цветов в соответствии с количеством метрик
     * @return тип данных List<Int> - список цветов
     */
    private fun generateColors(count: Int): List<Int> {
        // Hues are spaced evenly around the circle; for example, 4 metrics give 0, 90, 180 and 270
        // degrees. With 0 metrics the range is empty, so the infinite delta is never used.
        val colorDelta = 360f / count
        val colors = (0 until count).map { it * colorDelta }
        // Shuffling changes which metric gets which hue on each reload. Saturation 1 and value
        // 0.85 give every color the same vividness.
        return colors.shuffled().map { Color.HSVToColor(floatArrayOf(it, 1f, 0.85f)) }
    }
}
