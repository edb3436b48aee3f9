/*
 * Builds the family screen's dependencies and hands the presenter to the fragment. The interactor
 * gets the database, cookies, a mapper, the user manager and a router bound to the fragment's
 * navigator.
 */
package bramerex.ru.zalvitix.modules.profile.my_family

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.my_family.model.interactor.MyFamilyInteractorImpl
import bramerex.ru.zalvitix.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.MyFamilyPresenterImpl
import bramerex.ru.zalvitix.modules.profile.my_family.router.MyFamilyRouterImpl
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.UserManager

class MyFamilyAssembler {

    fun assemble(view: MyFamilyFragment) {
        // A fragment without a context is detached, so the method returns and the presenter stays
        // unset.
        val context = view.context ?: return
        val interactor = MyFamilyInteractorImpl(
            DB.getInstance(),
            CookieManager(context),
            MyFamilyDtoMapperImpl(),
            UserManager.getInstance(),
            MyFamilyRouterImpl(view.fragmentNavigator)
        )
        view.presenter = MyFamilyPresenterImpl(interactor, view)
    }
}
