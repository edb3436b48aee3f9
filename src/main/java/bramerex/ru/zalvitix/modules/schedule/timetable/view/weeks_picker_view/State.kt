/*
 * Saved view state for the week picker, holding the chosen day number. writeToParcel appends the
 * number after the parent state. The private parcel constructor reads it back in the same order,
 * and CREATOR calls that constructor on restore.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Сохраненное состояние WeeksPickerView: выбранный день
 */
class State : View.BaseSavedState {

    val dayNumber: Int

    constructor(dayNumber: Int, superState: Parcelable?) : super(superState) {
        this.dayNumber = dayNumber
    }

    private constructor(parcel: Parcel) : super(parcel) {
        dayNumber = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parent state must be written first, because the parcel constructor reads the parent
        // part before calling readInt.
        super.writeToParcel(out, flags)
        out.writeInt(dayNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State = State(source)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
