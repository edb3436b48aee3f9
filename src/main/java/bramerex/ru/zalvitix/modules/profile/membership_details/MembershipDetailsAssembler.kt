/*
 * Wires either version of the membership details screen. Both overloads build a membership
 * interactor over the database with a memberships mapper and a router on the fragment's navigator.
 * Each attaches the view to the presenter and then hands the presenter to the fragment. The second
 * overload also needs a context for string resources, and it uses a different mapper from the
 * first.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl2
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.mapper.MembershipMapperImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2

class MembershipDetailsAssembler {

    fun assemble(view: MembershipDetailsFragment) {
        // This version needs no context, so it is wired on every call.
        val presenter = MembershipDetailsPresenterImpl(
            MembershipDetailsInteractorImpl(DB.getInstance(), MembershipsMapperImpl()),
            MembershipDetailUIMapperImpl(),
            MembershipDetailsRouterImpl(view.fragmentNavigator)
        )
        presenter.setView(view)
        view.presenter = presenter
    }

    fun assemble(view: MembershipDetailsFragment2) {
        // A fragment without a context is left without a presenter.
        val context = view.context ?: return
        val presenter = MembershipDetailsPresenterImpl2(
            MembershipDetailsInteractorImpl(DB.getInstance(), MembershipsMapperImpl()),
            ResourcesProviderImpl(context),
            MembershipDetailsRouterImpl(view.fragmentNavigator),
            MembershipMapperImpl()
        )
        // The view is attached before the fragment receives the presenter, so the presenter
        // already has its view when the fragment first calls it.
        presenter.setView(view)
        view.presenter = presenter
    }
}
