/*
 * Wires the group description screen. One call builds the interactor with its member and news
 * mappers, then builds the presenter from the view, that interactor, two presenter-side mappers
 * and a router. The assembler keeps no state, so each call yields a new, independent set of
 * objects.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.interactor.GroupDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper.GroupMembersMapperImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper.GroupNewsMapperImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.GroupDescriptionPresenter
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.GroupDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper.MapGroupMemberToClubClientImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper.MapGroupNewsImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.router.GroupDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.view.GroupDescriptionView

class GroupDescriptionAssembler() {

    fun assemble(groupDescriptionView: GroupDescriptionView) : GroupDescriptionPresenter {
        val groupDescriptionInteractor = GroupDescriptionInteractorImpl(GroupMembersMapperImpl(),
                                                                        GroupNewsMapperImpl())
        // The router receives the same view as the presenter, so both act on one screen instance.
        return GroupDescriptionPresenterImpl(groupDescriptionView,
                                             groupDescriptionInteractor,
                                             MapGroupMemberToClubClientImpl(),
                                             GroupDescriptionRouterImpl(groupDescriptionView),
                                             MapGroupNewsImpl())
    }
}
