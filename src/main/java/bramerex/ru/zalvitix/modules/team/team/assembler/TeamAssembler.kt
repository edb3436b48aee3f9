/*
 * Wires the team list screen. Its employees interactor is built with the same dependencies that
 * DepartmentsFragment uses, and it shares the BannersStorage and TeamStorage singletons, so both
 * screens see one team store. The view goes into the presenter's constructor, and no output link
 * is set.
 */
package bramerex.ru.zalvitix.modules.team.team.assembler

import com.google.gson.Gson
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.modules.team.team.presenter.TeamPresenterImpl
import bramerex.ru.zalvitix.modules.team.team.presenter.TeamUIMapperImpl
import bramerex.ru.zalvitix.modules.team.team.router.TeamRouterImpl
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment

class TeamAssembler {

    fun assemble(view: TeamFragment) {
        // Without a context, the fragment keeps no presenter.
        view.context?.let { context ->
            val interactor = EmployeesInteractorImpl(
                DB.instance, FileManager(context), Gson(), EmployeesMapperImpl(), BannerMapperImpl()
            )
            val presenter = TeamPresenterImpl(
                view,
                interactor,
                TeamUIMapperImpl(),
                TeamRouterImpl(view),
                BannersStorage.instance,
                TeamStorage.instance
            )
            view.presenter = presenter
        }
    }
}
