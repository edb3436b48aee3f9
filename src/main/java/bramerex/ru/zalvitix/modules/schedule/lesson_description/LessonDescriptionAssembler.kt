/*
 * Wires the lesson description screen. It builds the interactors, both routers, the resource
 * provider and the shared storages, creates the presenter and then links presenter and view in
 * both directions. The two overloads do the same wiring for LessonDescriptionFragment2 and
 * LessonDescriptionFragment. When the fragment has no context, as before it is attached, nothing
 * is built and the view's presenter is left as it was.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description

import com.google.gson.Gson
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.RecordedClientsStorage
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

class LessonDescriptionAssembler {

    fun assemble(view: LessonDescriptionFragment2) {

        view.context?.let { context ->
            val db = DB.instance
            // This reads the selected club from the DB. The club id scopes the
            // ScheduleLoadingCondition handed to the interactor.
            val clubId = db.selectedClub.club.id
            // Gson, FileManager and CookieManager are created fresh on every call. DB, team,
            // category and recorded-client storages come from shared instances.
            val gson = Gson()
            val fileManager = FileManager(context)
            val cookieManager = CookieManager(context)
            // The safe cast gives null when the navigator's main fragment is not a NewMoreScreen,
            // and the interactor then receives null.
            val router = view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen


            val interactor = LessonDescriptionInteractorImpl(
                db, ScheduleLoadingCondition(context, clubId), gson, cookieManager, router)

            val employeesInteractor = EmployeesInteractorImpl(
                db, fileManager, gson, EmployeesMapperImpl(), BannerMapperImpl())
            // This router navigates through the view's own fragmentNavigator and shares the
            // GoodsCategoriesStorage instance.
            val router2 = LessonDescriptionRouterImpl(view.fragmentNavigator, GoodsCategoriesStorage.instance)
            val provider = ResourcesProviderImpl(context)
            val teamStorage = TeamStorage.instance
            val storage = RecordedClientsStorage.instance
            val presenter = LessonDescriptionPresenterImpl(interactor, employeesInteractor, router2, provider, teamStorage, storage)

            // Both links are needed: the presenter gets its view here, and the next line gives the
            // view its presenter.
            presenter.setView(view)
            view.presenter = presenter

        }
    }
    /**
     * This overload repeats the wiring above for LessonDescriptionFragment, so a change to one
     * overload has to be copied to the other.
     */
    fun assemble(view: LessonDescriptionFragment) {

        view.context?.let { context ->
            val db = DB.instance
            val clubId = db.selectedClub.club.id
            val gson = Gson()
            val fileManager = FileManager(context)
            val cookieManager = CookieManager(context)
            // As in the first overload, this is null unless the main fragment is a NewMoreScreen.
            val router = view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen


            val interactor = LessonDescriptionInteractorImpl(
                db, ScheduleLoadingCondition(context, clubId), gson, cookieManager, router)

            val employeesInteractor = EmployeesInteractorImpl(
                db, fileManager, gson, EmployeesMapperImpl(), BannerMapperImpl())
            val router2 = LessonDescriptionRouterImpl(view.fragmentNavigator, GoodsCategoriesStorage.instance)
            val provider = ResourcesProviderImpl(context)
            val teamStorage = TeamStorage.instance
            val storage = RecordedClientsStorage.instance
            // The presenter has the same dependencies, in the same order, as in the first
            // overload.
            val presenter = LessonDescriptionPresenterImpl(interactor, employeesInteractor, router2, provider, teamStorage, storage)

            presenter.setView(view)
            view.presenter = presenter

        }
    }
}
