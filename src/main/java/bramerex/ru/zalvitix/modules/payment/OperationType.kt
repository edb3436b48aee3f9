/*
 * Lists the kinds of payment operation. Each has a fixed Russian display name and a header that is
 * read from string resources through ZalviTixApp.activityContext when the enum is first loaded, so
 * that context must already be set by then. Only the ordinal travels through a Parcel, and CREATOR
 * maps it back to the shared constant.
 */
package bramerex.ru.zalvitix.modules.payment

import android.os.Parcel
import android.os.Parcelable
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

enum class OperationType(
    val operationTypeName: String,
    val header: String
) : Parcelable {
    BALANCE(
        "Баланс",
        ZalviTixApp.activityContext.getString(R.string.balance_header)
    ),
    GROUP_LESSON(
        "Групповая тренировка",
        ZalviTixApp.activityContext.getString(R.string.group_lesson_header)
    ),
    GOODS(
        "Услуга",
        ZalviTixApp.activityContext.getString(R.string.goods_header)
    ),
    DEBT(
        "Задолженность",
        ZalviTixApp.activityContext.getString(R.string.debt_header)
    ),
    MOCK(
        "Оплата",
        ZalviTixApp.activityContext.getString(R.string.mock_header)
    ),
    /**
     * Has an empty name and header, and CREATOR returns it when it cannot match an ordinal.
     */
    EMPTY("", "");

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: ""
    )

    // Written as the ordinal, which is what CREATOR reads back
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationType> {
        // Unknown ordinals fall back to EMPTY
        override fun createFromParcel(parcel: Parcel): OperationType {
            return try {
                // With six constants, a read of 6 or of -1 throws and falls through to EMPTY.
                OperationType.values()[parcel.readInt()]
            } catch (e: ArrayIndexOutOfBoundsException) {
                EMPTY
            }
        }

        override fun newArray(size: Int): Array<OperationType?> {
            return arrayOfNulls(size)
        }
    }
}
