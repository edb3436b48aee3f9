/*
 * Builds the date picker presenter and hands it the singleton storages of both the online booking
 * screen and the personal lesson screen, because the presenter picks one of them for each
 * selection.
 */
package bramerex.ru.zalvitix.blocks.select_date.assembler

import bramerex.ru.zalvitix.blocks.select_date.presenter.SelectDatePresenter
import bramerex.ru.zalvitix.blocks.select_date.view.SelectDateView
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class SelectDateAssembler {
    fun assemble(view: SelectDateView): SelectDatePresenter =
        SelectDatePresenter(
            view,
            OnlineBookingScreenStorage.getInstance(),
            ApplyForPersonalLessonScreenStorage.getInstance()
        )
}
