/*
 * Parcelable pair of a department name and a coach's position in it, written to and read from a
 * Parcel in a fixed order.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

class CoachDepartmentData(var name: String,
                          var position: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoachDepartmentData> {
        override fun createFromParcel(parcel: Parcel): CoachDepartmentData {
            // Fields are read in the same order writeToParcel writes them; swapping either side
            // would exchange name and position.
            return CoachDepartmentData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CoachDepartmentData?> {
            return arrayOfNulls(size)
        }
    }
}
