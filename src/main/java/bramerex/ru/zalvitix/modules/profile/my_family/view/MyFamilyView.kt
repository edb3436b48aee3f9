package bramerex.ru.zalvitix.modules.profile.my_family.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem

interface MyFamilyView : BaseView {
    fun showUsers(users: List<UserItem>)
}
