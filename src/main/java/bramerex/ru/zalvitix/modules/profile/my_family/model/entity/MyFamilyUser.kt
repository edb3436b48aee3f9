/*
 * Holds one family member's display data and token; isSelected is its only mutable field.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.entity

data class MyFamilyUser(
        val id: Int,
        val name: String,
        val lastName: String,
        val imageUrl: String,
        val crmId: String,
        var isSelected: Boolean,
        val token: String
)
