/*
 * Lists the trainers who can sell a chosen product and opens payment for the one the user taps.
 * requestData reuses the team already held in TeamStorage when it is non-empty. Otherwise it loads
 * employees through the interactor, caches them and their departments off the main thread, and
 * shows the result on the main thread. Both paths go through receiveCoachesData and
 * handleEmployees, which keep only the product's employees that match a coach, sort them and pass
 * them to the mapper. trainerClicked builds PrePaymentData from the view's product and the
 * employee's coach, then routes to the gift flow or the regular pre-payment flow.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeView
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer

class SelectEmployeePresenterImpl(
    private val view: SelectEmployeeView,
    private val mapper: SelectEmployeeUIMapper,
    private val interactor: EmployeesInteractor,
    private val router: ProductDescriptionRouter,
    private val storage: TeamStorage
) : SelectEmployeePresenter {

    override fun requestData() {
        // A cached team skips the request and the progress bar entirely.
        if (storage.getTeamList().isNotEmpty()) {
            view.showTrainers(receiveCoachesData(storage.getTeamList()))
            return
        }
        view.showProgressBar()
        interactor
            .getEmployees()
            .observeOn(Schedulers.computation())
            .map { coaches ->
                storage.setNewTeam(coaches)
                // Departments are derived from the same freshly loaded coach list, so the team and
                // department caches are filled together.
                storage.setNewDepartments(storage.getMappedDepartments(coaches))

                return@map receiveCoachesData(coaches)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { view.hideProgressBar() }
            .subscribeWithErrorLogConsumer { coaches ->
                view.showTrainers(coaches)
                view.hideProgressBar()
            }
    }

    fun receiveCoachesData(coaches: List<CoachData>): List<Any> {
        // Employees passed in with prices take priority. If there are none, services are built
        // from the product's employee ids with an empty price, so the mapper shows no price and
        // openPrePayment falls back to the product price.
        val employees = view
            .employees
            .takeIf { it.isNotEmpty() }
            ?: view
                .employeeIds
                .map { employeeId ->
                    EmployeeService(
                        price = "",
                        employeeId = employeeId
                    )
                }

        return handleEmployees(employees, coaches)
    }

    private fun handleEmployees(
        employees: List<EmployeeService>,
        coaches: List<CoachData>
    ): List<Any> {
        val resultEmployees = mutableListOf<EmployeeService>()

        // Each employee gets the first coach with the same id, which is written into the passed
        // EmployeeService itself. return@outer stops the scan there. Employees with no matching
        // coach are dropped.
        employees.forEach { employeeService ->
            run outer@{
                coaches.forEach { coach ->
                    if (employeeService.employeeId == coach.coachId) {
                        employeeService.coach = coach
                        resultEmployees.add(employeeService)
                        return@outer
                    }
                }
            }
        }

        if (resultEmployees.size > 1) {
            // A missing last name sorts as an empty string, so those coaches come first.
            resultEmployees.sortBy { it.coach?.lastName ?: "" }
        }

        return mapper.mapEmployees(resultEmployees)
    }

    override fun trainerClicked(item: TrainerViewItem) {
        val employeeService = item.employee ?: return
        openPrePayment(employeeService)
    }

    private fun openPrePayment(employeeService: EmployeeService) {
        // Without a product or an attached coach, the tap does nothing.
        val product = view.product ?: return
        val coach = employeeService.coach ?: return
        // For example, product "Massage" with coach name "Anna" gives "Massage (Anna)".
        val productName = "${product.name} (${coach.name})"
        // An employee price of "1500" gives 1500.0; an empty or unparsable price uses the
        // product's own price.
        val price = employeeService.price.toFloatOrNull() ?: product.price
        val args = PrePaymentData(
            operationType = OperationType.GOODS,
            itemName = productName,
            itemDescription = product.description,
            serviceId = product.id,
            price = price,
            sellerId = coach.coachId,
            isMembership = product.isMembership,
            isRecurrent = product.isRecurrent,
            orderId = "",
            tin = product.tin
        )
        if (view.isForGift) {
            router.openServiceGift(args)
        } else {
            router.openPrePayment(args)
        }
    }
}
