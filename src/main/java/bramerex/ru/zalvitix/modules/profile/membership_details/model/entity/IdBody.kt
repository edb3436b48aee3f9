/*
 * JSON request body carrying a membership id and a recurrent_id.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

class IdBody (
    var id: String = "",
    var recurrent_id: String = ""

)
