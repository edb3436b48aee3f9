/*
 * Wires the QR code screen: the fragment gets a QRCodePresenterImpl built on a QRCodeInteractor
 * that uses the given context and the shared DB instance.
 */
package bramerex.ru.zalvitix.modules.qr_code

import android.content.Context
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.zalvitix.modules.qr_code.presenter.QRCodePresenterImpl
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment

class QRCodeAssembler {

    fun assemble(view: QRCodeFragment, context: Context) {
        view.presenter = QRCodePresenterImpl(view, QRCodeInteractor(context, DB.getInstance()))
    }
}
