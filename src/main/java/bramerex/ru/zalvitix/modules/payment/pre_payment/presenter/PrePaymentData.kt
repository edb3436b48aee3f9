/*
 * Carries the details of a pending payment between Android components by flattening them into a
 * Parcel and rebuilding them from one. writeToParcel and the Parcel constructor must read and
 * write fields in the same order, since a Parcel holds no field names. Items given explicitly are
 * kept and sent as they are, while the items property falls back to a single entry built from the
 * name and price. The nested ItemCost uses the same scheme for its two fields.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter

import android.os.Parcel
import android.os.Parcelable
import bramerex.ru.zalvitix.modules.payment.OperationType

class PrePaymentData(
    val operationType: OperationType,
    val itemName: String,
    val itemDescription: String,
    val serviceId: String,
    val price: Float? = null,
    val sellerId: String,
    val isMembership: Boolean,
    val isRecurrent: Boolean,
    val orderId: String,
    var orderParameters: String? = "",
    var tin: String? = "",
    private val storedItems: List<ItemCost> = emptyList()
) : Parcelable {

    // Without explicit items, a single item is built from the item name and price
    val items: List<ItemCost>
        get() = if (storedItems.isEmpty()) listOf(ItemCost(name = itemName, price = price.toString())) else storedItems

    /**
     * Reads fields back in the order writeToParcel wrote them; the double-bang reads throw if a
     * required string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PrePaymentData::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<ItemCost>().apply { repeat(parcel.readInt()) { add(ItemCost.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(operationType, flags)
        parcel.writeString(itemName)
        parcel.writeString(itemDescription)
        parcel.writeString(serviceId)
        // A 0/1 marker comes before the float so the reader can restore a null price; for example,
        // a price of 12.5 is written as 1 followed by 12.5.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        parcel.writeString(sellerId)
        parcel.writeInt(if (isMembership) 1 else 0)
        parcel.writeInt(if (isRecurrent) 1 else 0)
        parcel.writeString(orderId)
        parcel.writeString(orderParameters)
        parcel.writeString(tin)
        // The count is written first, and each item's fields follow inline with no type header,
        // which matches the constructor's repeat loop that calls ItemCost.CREATOR directly.
        parcel.writeInt(storedItems.size)

        storedItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    data class ItemCost(
        val name: String? = "",
        val price: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemCost> {
            override fun createFromParcel(parcel: Parcel): ItemCost {
                return ItemCost(parcel)
            }

            override fun newArray(size: Int): Array<ItemCost?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PrePaymentData> {
        override fun createFromParcel(parcel: Parcel): PrePaymentData {
            return PrePaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PrePaymentData?> {
            return Array(size) { null }
        }
    }
}
