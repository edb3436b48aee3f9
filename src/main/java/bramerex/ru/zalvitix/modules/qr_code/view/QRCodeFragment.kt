/*
 * Shows a QR code screen whose behaviour splits on IS_CLIENT_APPLICATION. In client mode a
 * presenter is assembled and asked for the club name and the code. The code comes from the remote
 * source when a network is connected, or from local storage when it is offline and saving is
 * enabled. It arrives as a Base64 image. Otherwise the string passed through newInstance is drawn
 * as a QR code with zxing. While visible in client mode, the window is made secure and its
 * brightness is raised, then restored on pause and when the view is destroyed.
 */
package bramerex.ru.zalvitix.modules.qr_code.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings.BACKEND_URL
import bramerex.ru.zalvitix.app.dagger.Settings.IS_CLIENT_APPLICATION
import bramerex.ru.zalvitix.app.dagger.Settings.NEED_TO_SAVE_QR_CODE_IN_LOCAL_STORAGE
import bramerex.ru.zalvitix.app.dagger.Settings.QR_SCREEN_BRIGHTNESS
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.QrCodeFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.qr_code.QRCodeAssembler
import bramerex.ru.zalvitix.modules.qr_code.presenter.QRCodePresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class QRCodeFragment : BaseFragment<QRCodePresenter>(),
        QRCodeView {

    private lateinit var binding: QrCodeFragmentBinding
    /**
     * Keeps the window brightness from before each raise so it can be put back, with 1.0 used if
     * the stored value is null.
     */
    private var brightness: Float? = 1.0f

    /**
     * The presenter is assembled only in client mode, so every presenter call below sits inside a
     * client-mode branch.
     */
    override fun initPresenter() {
        if (IS_CLIENT_APPLICATION)
            QRCodeAssembler().assemble(this, requireContext())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = QrCodeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (IS_CLIENT_APPLICATION) {
            increaseBrightness()
        }
    }

    /**
     * Base64.decode throws on malformed input, which sends control to the catch; the error is
     * always passed to ErrorHandler, even after a local render.
     */
    override fun showQRCode(image: String) {
        binding.qrCodeImg?.let {
            try {
                it.setImageBitmap(decodeQrString(image))
            } catch (e: Exception) {
                // Outside the client app the string is the QR payload itself, so render it locally
                if (!IS_CLIENT_APPLICATION) it.setImageBitmap(encodeAsBitmap(image, 200, 200))
                ErrorHandler().handle(e)
            }
        }
    }

    private fun decodeQrString(image: String) : Bitmap {
        val imageByteArray = Base64.decode(image, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
    }

    /*
     Кодирование в QR-код
     средствами библиотеки com.google.zxing
     */
    fun encodeAsBitmap(source: String, width: Int, height: Int): Bitmap? {

        val writer = MultiFormatWriter()
        // Any encoding failure yields null, which setImageBitmap then receives.
        val result = try {
            writer.encode(source, BarcodeFormat.QR_CODE, width, height, null)!!
        } catch (e: Exception) {
            return null
        }

        val w = result.width
        val h = result.height

        val pixels = IntArray(w * h)

        for (y in 0 until h) {
            // Pixels are stored row by row, so (x, y) sits at y * w + x; for w = 200, the point
            // (3, 2) lands at index 403.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y))
                    Color.BLACK
                else
                    Color.WHITE
            }
        }

        val savedImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the array has no padding between rows.
        savedImage.setPixels(pixels, 0, w, 0, 0, w, h)

        return savedImage

    }

    override fun initClubName(clubName: String) {
        binding.clubNameTv.text = clubName
    }

    /**
     * The current brightness is saved before it is overwritten, and this runs on every onResume.
     */
    private fun increaseBrightness() {
        val attributes = activity?.window?.attributes
        brightness = attributes?.screenBrightness
        // Backends whose URL contains "artsport" get a fixed 0.15. Others use the percent setting,
        // so 80 becomes 0.8.
        attributes?.screenBrightness = if (BACKEND_URL.contains(ARTSPORT_URL))
            0.15f
        else
            QR_SCREEN_BRIGHTNESS / 100.0f
        // The attributes are assigned back because the window applies changes only when they are
        // set again.
        activity?.window?.attributes = attributes
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (IS_CLIENT_APPLICATION) {
            returnBackBrightness()
            // This undoes the FLAG_SECURE set in initViews.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Restoring on pause pairs with the raise in onResume, so the brightness is never left raised
     * after leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        if (IS_CLIENT_APPLICATION) returnBackBrightness()
    }

    private fun returnBackBrightness() {
        val attributes = activity?.window?.attributes
        attributes?.screenBrightness = brightness ?: 1.0f
        activity?.window?.attributes = attributes
    }

    override fun initViewsKotlin(root: View, savedInstanceState: Bundle?) {
        if (IS_CLIENT_APPLICATION) {
            presenter.getCLubName()
            showToolbarBackButton(true)
            binding.updateQrButton.setOnClickListenerHaptic {
                presenter.getRemoteQrCode()
            }
        } else {
            binding.updateQrButton.visibility = View.GONE
            binding.qrNavigateText.visibility = View.GONE
        }

        val connectivityManager = ZalviTixApp.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if(IS_CLIENT_APPLICATION){
            // The local code is only shown when there is no connectivity manager or no connected
            // network; a connected device always asks the presenter for the remote code.
            if (connectivityManager == null || connectivityManager.activeNetworkInfo?.isConnected != true) {
                if (NEED_TO_SAVE_QR_CODE_IN_LOCAL_STORAGE){
                    val image = presenter.getLocalQrCode()
                    showQRCode(image.orEmpty())
                }
            } else {
                presenter.requestQRCode()
            }
        } else {
            // With no argument, or an empty one, nothing is drawn.
            if (qrCodeString.isNotEmpty()) showQRCode(qrCodeString)
        }

    }

    override fun initViews(root: View) {
        super.initViews(root)
        setToolbarTitle("QR")
        if (IS_CLIENT_APPLICATION)
            // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        private const val QR_CODE_ARG = "QR_CODE_ARG"
        private const val ARTSPORT_URL = "artsport"

        /**
         * The payload is stored in the arguments so that it survives when the fragment is
         * recreated.
         */
        fun newInstance(
                qrCode: String
        ) = QRCodeFragment().apply {
            arguments = Bundle().apply {
                putString(QR_CODE_ARG, qrCode)
            }
        }
    }

    private val qrCodeString: String
        get() = arguments?.getString(QR_CODE_ARG) ?: ""

}
