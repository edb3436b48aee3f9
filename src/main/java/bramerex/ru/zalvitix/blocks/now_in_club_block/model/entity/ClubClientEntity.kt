/*
 * Parcelable record of one club client; the mapper fills missing values with empty strings or
 * zero.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubClientEntity(
        var id: String,
        var clubId: Int,
        var name: String,
        var lastName: String,
        var image_url: String
) : Parcelable
