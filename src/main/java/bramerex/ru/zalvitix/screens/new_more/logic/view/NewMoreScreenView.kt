/*
 * View contract for the home screen that receives the block items to show.
 */
package bramerex.ru.zalvitix.screens.new_more.logic.view

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.base.BaseView

interface NewMoreScreenView : BaseView {

    fun initItems(items: List<BaseItem>)
}
