/*
 * Marker view for the date picker block; it declares no methods.
 */
package bramerex.ru.zalvitix.blocks.select_date.view

import bramerex.ru.zalvitix.base.BaseView

interface SelectDateView : BaseView
