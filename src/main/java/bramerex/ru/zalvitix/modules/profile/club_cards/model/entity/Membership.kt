/*
 * An immutable club card offer in which every field is non-null, because the mapper fills any
 * field the DTO leaves null.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.entity

data class Membership(
        val category: String,
        val daysCount: Int,
        val description: String,
        val freezeDaysCount: Int,
        val fullDescriptionUrl: String,
        val id: String,
        val imageUrl: String,
        val isMembership: Boolean,
        val name: String,
        val needVerification: Boolean,
        val oldPrice: Int,
        val price: Float,
        val isRecurrent: Boolean
)
