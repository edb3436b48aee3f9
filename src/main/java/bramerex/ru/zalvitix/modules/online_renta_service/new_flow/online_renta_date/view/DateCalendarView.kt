/*
 * The calendar view receives the date stored earlier, for display.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.view

import bramerex.ru.zalvitix.base.BaseView

interface DateCalendarView : BaseView {

    fun receivedStorageDate(receivedDate: String)
}
