/*
 * Builds the employee choice screen's presenter. Its inputs are an employees interactor (shared
 * database, file manager, Gson and mappers), a product description router, a UI mapper, and the
 * shared team storage. A fragment without a context gets no presenter.
 */
package bramerex.ru.zalvitix.modules.select_employee

import com.google.gson.Gson
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeePresenterImpl
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeeUIMapperImpl
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage

class SelectEmployeeAssembler {

    fun assemble(view: SelectEmployeeFragment) {
        view.context?.let { context ->
            val interactor = EmployeesInteractorImpl(
                DB.instance, FileManager(context), Gson(), EmployeesMapperImpl(), BannerMapperImpl()
            )
            // Routing reuses the product description router, built on the fragment and its
            // navigator.
            val router = ProductDescriptionRouterImpl(view, view.fragmentNavigator)
            // The presenter receives the view in its constructor, so no separate setView step
            // follows.
            view.presenter = SelectEmployeePresenterImpl(
                view, SelectEmployeeUIMapperImpl(), interactor, router, TeamStorage.instance
            )
        }
    }
}
