/*
 * Builds the materials presenter and stores it on the fragment; its interactor gets the DB
 * singleton and the DTO mapper, so the presenter itself needs only the view and the interactor.
 */
package bramerex.ru.zalvitix.modules.online_materials

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialsInteractorImpl
import bramerex.ru.zalvitix.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialsPresenterImpl
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialsAssembler {

    fun assemble(view: OnlineMaterialsFragment) {
        val interactor = OnlineMaterialsInteractorImpl(DB.getInstance(), OnlineMaterialsDtoMapperImpl())
        view.presenter = OnlineMaterialsPresenterImpl(view, interactor)
    }
}
