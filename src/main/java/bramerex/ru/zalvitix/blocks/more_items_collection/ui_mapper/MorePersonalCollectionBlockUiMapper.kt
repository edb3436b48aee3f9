/*
 * Builds the personal block's items and converts account data, namely deposits, services,
 * memberships and membership details, into the profile account models.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails

interface MorePersonalCollectionBlockUiMapper {

    /** the personal items of the config the user can open */
    fun map(): List<Any>

    /**
     * The same-named source and target types are told apart only by the full package name in the
     * return type.
     */
    fun mapDeposits(deposits: List<Deposit>): List<bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit>

    fun mapServices(services: List<Service>): List<bramerex.ru.zalvitix.base.entity.Service>

    fun mapMemberships(list: List<Membership>): List<bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership>

    /**
     * Membership details map into the same profile Membership model as plain memberships.
     */
    fun mapMembershipsDetails(list: List<MembershipDetails>): List<bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership>
}
