/*
 * Holds one coach's profile fields and department list, sends them between Android components as a
 * Parcelable, and builds display names from the name parts. Writing and reading use one fixed
 * field order. Departments go as a count followed by each entry's own parcel data, so both sides
 * must change together.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.zalvitix.app.dagger.Settings

class CoachData(
    val coachId: String,
    val name: String,
    val lastName: String,
    val secondName: String,
    val position: String,
    val phone: String,
    val email: String,
    val description: String,
    val image: String,
    val workHours: String,
    val rating: String,
    val departments: List<CoachDepartmentData>,
) : Parcelable {
    constructor() : this("", "","", "", "", "", "", "", "", "", "", emptyList())
    /**
     * Reads values in exactly the order writeToParcel writes them; each !! throws if a string slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<CoachDepartmentData>().apply {
            // The count comes before the entries; zero gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CoachDepartmentData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coachId)
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(secondName)
        dest.writeString(position)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(workHours)
        dest.writeString(rating)

        // The size goes first so the reading constructor knows how many department entries follow.
        dest.writeInt(departments.size)
        departments.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoachData> {
        override fun createFromParcel(parcel: Parcel): CoachData {
            return CoachData(parcel)
        }

        override fun newArray(size: Int): Array<CoachData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins surname, name and second name, trims the ends and collapses double spaces left by a
     * blank middle part: lastName L, empty name and secondName S give "L  S", then "L S".
     */
    fun getFullName() = "$lastName $name $secondName".trim().replace("  ", " ")
    fun getNickName() = "$lastName $name".trim()

    fun getDisplayName(): String {
        // When the Settings flag is set, the second name is dropped, giving the same text as
        // getNickName.
        return if (Settings.HIDE_TRAINER_SECOND_NAME) "$lastName $name".trim() else getFullName()
    }
}
