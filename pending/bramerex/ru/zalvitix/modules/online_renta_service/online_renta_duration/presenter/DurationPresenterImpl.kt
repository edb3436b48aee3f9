/*
 * Stores the duration the user picked into the shared flow storage, then tells the view to show a
 * progress bar and close its pull-up.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view.DurationView

class DurationPresenterImpl(private val flowStorage: OnlineRentaFlowStorageImpl?) : BasePresenter<DurationView, Nothing>(), DurationPresenter {

    override fun durationTimeClicked(time: String, progress: Int, timeForm: String) {
        // A "МИН" form keeps progress as it is, and any other form multiplies it by 60. For
        // example, progress 2 with a non-"МИН" form is stored as 120. When flowStorage is null,
        // every write is skipped but the view calls still run.
        if (timeForm == "МИН")
            flowStorage?.setProgress(progress)
        else
            flowStorage?.setProgress(progress * 60)
        flowStorage?.setDuration(time)
        flowStorage?.setTimeForm(timeForm)
        view.showProgressBar()
        view.dismissPullUp()
    }
}
