package bramerex.ru.zalvitix.modules.goods.product_description.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/** The price of a service at one employee (filled with the employee when he is found). */
@Parcelize
data class EmployeeService(
    var coach: CoachData? = null,
    val price: String = "",
    val employeeId: String = ""
) : Parcelable
