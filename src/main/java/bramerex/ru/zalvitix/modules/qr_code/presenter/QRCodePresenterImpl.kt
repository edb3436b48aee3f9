/*
 * Drives the QR code screen. Every request shows the progress bar and observes the interactor's
 * stream on the main thread. On success it shows the image. On failure it falls back to the code
 * stored on the device, and shows a generic error only when nothing is stored.
 */
package bramerex.ru.zalvitix.modules.qr_code.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeView

class QRCodePresenterImpl(
    view: QRCodeView,
    private val interactor: QRCodeInteractor
) : BasePresenter2<QRCodeView>(view), QRCodePresenter {

    override fun getCLubName() {
        // Passes an empty string when no club is selected.
        view?.initClubName(interactor.clubName)
    }

    override fun requestQRCode() = show(interactor.getQRCode())

    override fun getRemoteQrCode() = show(interactor.updateQRCode())

    override fun getLocalQrCode(): String? = interactor.getLocalQRCode()

    /**
     * The returned subscription is not kept. view may be null by the time a callback runs, so
     * every view call is guarded with ?.
     */
    private fun show(source: Observable<String>) {
        view?.showProgressBar()
        source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    // the kept code still lets the client in
                    interactor.getLocalQRCode()?.let { image -> view?.showQRCode(image) }
                        ?: view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showQRCode(it)
                }
            )
    }
}
