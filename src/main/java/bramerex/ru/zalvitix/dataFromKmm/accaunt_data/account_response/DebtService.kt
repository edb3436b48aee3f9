/*
 * Non-null line item of a Debt: id, name and cost.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

data class DebtService(
    val id: String,
    val name: String,
    val cost: Float
) //end DebtService
