/*
 * Holds the account response as Gson reads it: debts, deposits, memberships and services as lists,
 * plus bonus information, a personal manager and user data. Each property is bound to its JSON key
 * by SerializedName.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.blocks.more_items_collection.model.dto.BonusInfoDto
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DebtDto
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DepositDto
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.MembershipDto
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.dto.PersonalManagerDto
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.ServiceDto

/**
 * Every property defaults to null, so a key absent from the JSON leaves it null. bonusInfo and
 * personalManager are var and can be replaced after parsing.
 */
data class AccountDataDto(
    @SerializedName("debts")
    val debts: List<DebtDto>? = null,

    @SerializedName("deposits")
    val deposits: List<DepositDto>? = null,

    @SerializedName("memberships")
    val memberships: List<MembershipDto>? = null,

    @SerializedName("services")
    val services: List<ServiceDto>? = null,

    @SerializedName("bonus_info")
    var bonusInfo: BonusInfoDto? = null,

    @SerializedName("personal_manager")
    var personalManager: PersonalManagerDto? = null,

    @SerializedName("user_data")
    val user: UserDataDto? = null
) //end AccountDataDto
