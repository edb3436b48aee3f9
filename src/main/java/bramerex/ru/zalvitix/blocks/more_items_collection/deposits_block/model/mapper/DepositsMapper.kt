/*
 * Contract for turning a list of deposit DTOs into domain deposits, one result per input entry.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.mapper

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DepositDto

interface DepositsMapper {

    fun mapDeposits(from: List<DepositDto>): List<Deposit>

}
