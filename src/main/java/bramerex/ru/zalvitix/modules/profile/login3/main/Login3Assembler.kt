/*
 * Wires the login screen together by building a router from the fragment's navigator, an
 * interactor with its DTO mapper, and a presenter. It then stores the presenter on the fragment.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main

import bramerex.ru.zalvitix.modules.profile.login3.main.model.interactor.Login3InteractorImpl
import bramerex.ru.zalvitix.modules.profile.login3.main.model.mapper.AuthTypesMapperImpl
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.Login3PresenterImpl
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.mapper.InitVerifyTypesMapperImpl
import bramerex.ru.zalvitix.modules.profile.login3.main.router.Login3RouterImpl
import bramerex.ru.zalvitix.modules.profile.login3.main.view.Login3Fragment

class Login3Assembler {

    fun assemble(view: Login3Fragment) {
        val router = Login3RouterImpl(view.fragmentNavigator)
        val interactor = Login3InteractorImpl(AuthTypesMapperImpl())
        // The fragment has no presenter until this assignment runs, and the presenter keeps the
        // fragment as its view.
        view.presenter = Login3PresenterImpl(view, router, interactor, InitVerifyTypesMapperImpl())
    }

}
