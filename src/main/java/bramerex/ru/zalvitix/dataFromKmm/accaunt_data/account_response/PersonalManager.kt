/*
 * Immutable record of seven non-null string fields describing a personal manager.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

data class PersonalManager(
    val crm_id: String,
    val email: String,
    val image_url: String,
    val last_name: String,
    val name: String,
    val phone: String,
    val second_name: String
) {
    /**
     * The no-argument constructor sets all seven fields to empty strings.
     */
    constructor() : this("", "","","","","","")
}
