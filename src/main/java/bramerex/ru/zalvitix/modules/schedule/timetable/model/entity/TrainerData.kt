/*
 * Holds a trainer's ids, names, position, image URL and description as an Android Parcelable.
 * writeToParcel writes the seven strings in constructor order and CREATOR reads them back in that
 * same order, so both lists must change together. EMPTY is an all-blank instance.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TrainerData(
    var crmId: String,
    var fullName: String,
    var name: String,
    var lastName: String,
    var position: String,
    var imageUrl: String,
    var description: String
) : Parcelable {

  companion object {

    val EMPTY = TrainerData("", "", "", "", "", "", "")

    @JvmField
    val CREATOR: Parcelable.Creator<TrainerData> = object : Parcelable.Creator<TrainerData> {

      override fun createFromParcel(source: Parcel): TrainerData {
        // The !! makes unparcelling throw if any slot holds null. Writing only ever stores the
        // non-null properties, so a round trip fills every slot.
        return TrainerData(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )
      }

      override fun newArray(size: Int): Array<TrainerData?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Last name comes first: lastName "B" and name "A" give "B A".
   */
  fun getFirstAndSecondName() = "$lastName $name"

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(crmId)
      writeString(fullName)
      writeString(name)
      writeString(lastName)
      writeString(position)
      writeString(imageUrl)
      writeString(description)
    }
  }
}
