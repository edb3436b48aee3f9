/*
 * Builds the busy-times block's presenter. One ApplyForPersonalLessonScreenStorage instance and
 * one BusyTimerMapper are shared by the presenter and BusyTimesInteractor, which also gets the
 * busy-times API and the given time step. Because they share the storage, the trainer, date and
 * service the interactor reads are the same ones the presenter and the lesson screen see.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.assembler

import bramerex.ru.zalvitix.blocks.busy_times_picker.model.interactor.BusyTimesInteractor
import bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.BusyTimePresenter
import bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.BusyTimePresenterImpl
import bramerex.ru.zalvitix.blocks.busy_times_picker.presenter.mapper.BusyTimerMapper
import bramerex.ru.zalvitix.blocks.busy_times_picker.view.BusyTimesView
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class BusyTimesBlockAssembler {
    fun assemble(view: BusyTimesView, timeStep: Int): BusyTimePresenter {
        val storage = ApplyForPersonalLessonScreenStorage.getInstance()
        val mapper = BusyTimerMapper()
        return BusyTimePresenterImpl(
            view,
            BusyTimesInteractor(ServiceFactory.getBusyTimesApiService(), storage, mapper, timeStep),
            storage,
            mapper
        )
    }
}
