package bramerex.ru.zalvitix.modules.goods.goods.model.entity

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A product of the shop as the backend sends it; also kept in the database. */
open class Product(
    @PrimaryKey
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("need_verification") var needVerification: Boolean = false,
    @SerializedName("category") var category: String = "",
    @SerializedName("image_url") var imageUrl: String = "",
    @SerializedName("duration") var duration: String = "",
    @SerializedName("old_price") var oldPrice: String = "",
    @SerializedName("price") var price: Float = 0f,
    @SerializedName("is_membership") var isMembership: Boolean = false,
    @SerializedName("is_recurrent") var isRecurrent: Boolean = false,
    @SerializedName("is_promotion") var isPromotion: Boolean = false,
    @SerializedName("employees") var employees: RealmList<String> = RealmList(),
    @SerializedName("tin") var tin: String = ""
) : RealmObject()
