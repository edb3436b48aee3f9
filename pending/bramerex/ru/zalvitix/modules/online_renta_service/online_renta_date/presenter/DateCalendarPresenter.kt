/*
 * Receives a chosen day from the calendar, as display text and as JSON.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.presenter

interface DateCalendarPresenter {
    fun dateClicked(date: String, jsonDate : String)
}
