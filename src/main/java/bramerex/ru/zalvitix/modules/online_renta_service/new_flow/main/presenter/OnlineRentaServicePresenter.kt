package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter

interface OnlineRentaServicePresenter {

    fun requestData()

    fun roomClicked()

    fun dateClicked()

    fun submitClicked()

    /** shows the choices made so far */
    fun reload()
}
