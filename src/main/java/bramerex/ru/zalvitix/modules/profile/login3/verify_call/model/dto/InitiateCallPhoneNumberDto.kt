/*
 * Reply to a call start, giving the number to call and a status; either may be absent.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto

import com.google.gson.annotations.SerializedName

class InitiateCallPhoneNumberDto(
    @SerializedName("call_number")  val callNumber: String?,
    @SerializedName("status")       val initStatus: String?,
)
