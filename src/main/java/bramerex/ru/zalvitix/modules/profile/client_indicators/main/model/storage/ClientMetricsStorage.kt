/*
 * Holds the chosen reporting period and its start and end dates in a shared object returned by
 * getInstance. Only a change of periodType notifies the listener, so custom dates must be set
 * before periodType.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage

class ClientMetricsStorage {

    var periodType: PeriodType = PeriodType.WEEK
    set(value) {
        field = value
        listener?.dataChanged()
    }

    var startDate = ""

    var endDate = ""

    /**
     * A single slot: assigning a new listener replaces the previous one.
     */
    var listener: OnDataChangedListener? = null

    interface OnDataChangedListener {
        fun dataChanged()
    }

    companion object {
        private val instance = ClientMetricsStorage()

        fun getInstance() =
            instance
    }

    enum class PeriodType {
        WEEK,
        MONTH,
        YEAR,
        CHOOSE_PERIOD
    }
}
