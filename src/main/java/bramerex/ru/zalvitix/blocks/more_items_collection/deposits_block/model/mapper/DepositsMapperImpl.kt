/*
 * Converts deposit DTOs to domain deposits one element at a time, keeping their order and count.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.mapper

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DepositDto

class DepositsMapperImpl : DepositsMapper {
    override fun mapDeposits(from: List<DepositDto>): List<Deposit> =
        from.map(::mapDeposit)

    private fun mapDeposit(from: DepositDto): Deposit =
        from.let {
            // Null fields get defaults: a DTO with a null balance and a null bonus becomes a
            // deposit with balance 0f and bonus false, and null strings become empty.
            Deposit(it.id ?: "", it.name ?: "", it.balance ?: 0f, it.bonus ?: false, it.tin ?: "", it.isRefillBlocked ?: false)
        }

}
