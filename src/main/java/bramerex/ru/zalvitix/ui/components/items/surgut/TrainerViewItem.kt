package bramerex.ru.zalvitix.ui.components.items.surgut

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

// A trainer in a list: photo, name, speciality
open class TrainerViewItem(
    open val image: String,
    open val name: String,
    open val trainType: String,
    open val employee: EmployeeService
)
