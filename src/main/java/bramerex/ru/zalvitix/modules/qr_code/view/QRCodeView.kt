package bramerex.ru.zalvitix.modules.qr_code.view

import bramerex.ru.zalvitix.base.BaseView

interface QRCodeView : BaseView {

    /** [image]: a Base64 PNG of the code */
    fun showQRCode(image: String)

    fun initClubName(clubName: String)
}
