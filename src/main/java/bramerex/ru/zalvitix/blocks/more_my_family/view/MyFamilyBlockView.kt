package bramerex.ru.zalvitix.blocks.more_my_family.view

import bramerex.ru.zalvitix.base.BaseView

interface MyFamilyBlockView : BaseView {

    /** shows the block with the number of the family members */
    fun showBlock(size: Int)
}
