package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.presenter

interface DateCalendarPresenter {

    fun dateClicked(date: String, jsonDate: String)

    /** gives the view the date chosen before */
    fun storageDate()
}
