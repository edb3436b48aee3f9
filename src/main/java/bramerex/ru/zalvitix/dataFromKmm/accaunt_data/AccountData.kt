/*
 * Bundles an account's debts, deposits, memberships, services and personal manager into one
 * immutable value with data-class equality and copy.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.PersonalManager
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service

data class AccountData(
    val debts: List<Debt>,
    val deposits: List<Deposit>,
    val memberships: List<Membership>,
    val services: List<Service>,
    val personal_manager: PersonalManager
) {
    /**
     * The no-argument constructor gives four empty lists and a PersonalManager from its own
     * no-argument constructor, so no field is null.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), PersonalManager())
}
