package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.interactor

interface OnlineRentaServiceInteractor {

    /** the club's rooms for rent; the answer goes to the output */
    fun requestAllRooms()
}
