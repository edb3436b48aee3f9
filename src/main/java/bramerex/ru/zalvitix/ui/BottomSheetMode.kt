/*
 * Parcels a bottom-sheet mode as its ordinal so it can travel in Bundles under
 * BOTTOM_SHEET_MODE_KEY.
 */
package bramerex.ru.zalvitix.ui

import android.os.Parcel
import android.os.Parcelable

// How high a bottom sheet opens
enum class BottomSheetMode : Parcelable {
    HalfScreenMode,
    FullScreenMode;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetMode> {
        const val BOTTOM_SHEET_MODE_KEY = "BOTTOM_SHEET_MODE_KEY"

        /**
         * Decoding indexes values() by the stored ordinal, so reordering the constants changes
         * what stored parcels mean.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheetMode = values()[parcel.readInt()]

        override fun newArray(size: Int): Array<BottomSheetMode?> = arrayOfNulls(size)
    }
}
