/*
 * View contract for club selection: shows a list of ClubData and exposes finish().
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface SelectClubView : BaseView {

    fun showClubs(data: List<ClubData>)

    fun finish()
}
