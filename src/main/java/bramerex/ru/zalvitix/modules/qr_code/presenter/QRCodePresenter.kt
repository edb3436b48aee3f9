package bramerex.ru.zalvitix.modules.qr_code.presenter

interface QRCodePresenter {

    fun getCLubName()

    /** the current code from the backend */
    fun requestQRCode()

    /** a new code from the backend */
    fun getRemoteQrCode()

    /** the code kept on the device, for entering without network */
    fun getLocalQrCode(): String?
}
