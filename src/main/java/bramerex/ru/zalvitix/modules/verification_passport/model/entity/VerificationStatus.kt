package bramerex.ru.zalvitix.modules.verification_passport.model.entity

import com.google.gson.annotations.SerializedName

/** The client's identity check: "Verified", or another state while it is not done. */
data class VerificationStatus(
    @SerializedName("status") val status: String = ""
)
