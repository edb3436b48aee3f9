package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction

interface TransactionsUIMapper {
    /** Transactions grouped by their day, in the order of the map */
    fun map(transactions: Map<String, List<Transaction>>): List<Any>
}
