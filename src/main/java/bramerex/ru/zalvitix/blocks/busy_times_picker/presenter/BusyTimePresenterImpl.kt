/*
 * Links the busy-times view to the shared lesson-application storage. When storage reports a data
 * change, the presenter reloads slots from the interactor and pushes them to the view. A time the
 * user picks is written back into storage. The storage listener is set at construction and cleared
 * when the view detaches.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.interactor.BusyTimesInteractor
import bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.mapper.BusyTimerMapper
import bramerex.ru.zalvitix.blocks.busy_times_picker.view.BusyTimesView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class BusyTimePresenterImpl(view: BusyTimesView,
                            private val interactor: BusyTimesInteractor,
                            private val storage: ApplyForPersonalLessonScreenStorage,
                            private val mapper: BusyTimerMapper) :
        BasePresenter2<BusyTimesView>(view), BusyTimePresenter {

    init {
        storage.listener = object : ApplyForPersonalLessonScreenStorage.DataChangedListener {
            override fun onDataChanged() {
                updateBusyTimes()
            }
        }
    }

    override fun onItemSelected(time: String) {
        storage.time = time
    }

    /**
     * Clearing the listener stops storage changes from starting loads for a view that is gone.
     */
    override fun viewDetached() {
        storage.listener = null
    }

    override fun updateBusyTimes() {
        // Results are observed on the Android main thread because they update views. On error the
        // view gets an empty list, which shows the no-slots text rather than stale slots.
        interactor.getAvailableSlots().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.setAvailableSlots(emptyList())
                },
                onNext = {
                    view?.setAvailableSlots(it)
                }
        )
    }
}
