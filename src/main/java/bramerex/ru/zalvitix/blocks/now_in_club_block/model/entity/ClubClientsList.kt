/*
 * Parcelable wrapper around a list of client records.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubClientsList(
        var client: List<ClubClientEntity>
) : Parcelable
