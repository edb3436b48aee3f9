/*
 * Loads, as Rx streams, the employees who offer a service and the ProductData priced for one
 * service and trainer pair.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionInteractor {

    fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>>

    fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData>
}
