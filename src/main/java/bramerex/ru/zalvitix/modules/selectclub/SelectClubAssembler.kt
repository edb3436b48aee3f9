/*
 * Creates the club choice presenter for any fragment that is both a BaseFragment of
 * SelectClubPresenter and a SelectClubView. It wires the interactors on the shared database, a
 * router on the fragment's activity, a resource-backed mapper, and the shared schedule-loaded
 * storage.
 */
package bramerex.ru.zalvitix.modules.selectclub

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractorImpl
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenterImpl
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.zalvitix.modules.selectclub.router.SelectClubRouterImpl
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubView

class SelectClubAssembler {

    fun <T> assemble(fragment: T) where T : BaseFragment<SelectClubPresenter>, T : SelectClubView {
        // The application context does not reference the fragment, so the preferences store and
        // resources provider built from it do not hold on to it. requireContext throws if the
        // fragment is not attached.
        val context = fragment.requireContext().applicationContext
        fragment.presenter = SelectClubPresenterImpl(
            view = fragment,
            interactor = SelectClubInteractorImpl(DB.instance, ClubSelectionManager(context)),
            contactsInteractor = ContactsInteractorImpl(DB.instance),
            router = SelectClubRouterImpl(fragment.activity),
            mapper = SelectClubUIMapperImpl(ResourcesProviderImpl(context)),
            scheduleLoadedStorage = ScheduleLoadedStorage.instance
        )
    }
}
