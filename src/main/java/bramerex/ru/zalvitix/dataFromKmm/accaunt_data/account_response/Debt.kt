/*
 * Non-null debt record whose line items are DebtService entries.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

data class Debt(
    val documentId: String,
    val date: String,
    val name: String,
    val cost: Float,
    val services: List<DebtService>
) //end Debt
