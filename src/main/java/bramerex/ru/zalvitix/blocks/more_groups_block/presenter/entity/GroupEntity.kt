/*
 * Carries one club group's display data between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity

import android.os.Parcel
import android.os.Parcelable

class GroupEntity(
    val id: Int,
    val groupName: String,
    val groupDescription: String,
    val groupAvatarImageUrl: String,
    val groupBackgroundImageUrl: String,
    val membersCount: Int,
    val groupClubId: Int,
    var isClientApplied: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(groupName)
            writeString(groupDescription)
            writeString(groupAvatarImageUrl)
            writeString(groupBackgroundImageUrl)
            writeInt(membersCount)
            writeInt(groupClubId)
            // Parcel has no Boolean writer here, so the flag is stored as 1 or 0 and restored by
            // the `!= 0` check below.
            writeInt(if (isClientApplied) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupEntity> {
        override fun createFromParcel(parcel: Parcel): GroupEntity {
            // Arguments follow the constructor order, which matches the write order above; the
            // `!!` on each string throws if a null was read.
            return GroupEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
