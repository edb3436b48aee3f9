/*
 * Screen actions: load the employee list, and handle a tap on a trainer item.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

interface SelectEmployeePresenter {
    fun requestData()
    fun trainerClicked(item: TrainerViewItem)
}
