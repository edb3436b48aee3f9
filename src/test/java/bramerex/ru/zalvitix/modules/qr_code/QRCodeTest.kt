/*
 * Opens the QR screen from the home screen's block and checks the drawn entry code, the screen
 * brightness, the copy kept in the "qr_code" SharedPreferences, and renewing the code. The kept
 * copy is a Base64 PNG, so read decodes the image, and the QR code inside it, with ImageIO and
 * ZXing to compare texts. The two offline tests first open the screen online and go back. They
 * then make the backend's QR route count and fail every call, drop the network, and reopen the
 * screen. With keeping on the kept code is drawn, with it off nothing is, and in neither case is
 * any request made.
 */
package bramerex.ru.zalvitix.modules.qr_code

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import backend.Backend
import backend.BadRequest
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class QRCodeTest {

    private val backend = Backend().start()
    /**
     * The Robolectric application, used for its SharedPreferences and its ConnectivityManager.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Must be called before logIn, so the settings the app loads carry the flag.
     */
    private fun keepCodes(keep: Boolean) {
        ClientArea.settings(backend).getAsJsonObject("client_oriented_settings").addProperty("need_to_save_qr_code_in_local_storage", keep)
    }

    /** the home screen's QR block → the QR screen */
    private fun openQr(activity: BottomNavigationBarActivity): QRCodeFragment {
        activity.openHome()
        val home = ClientArea.homeScreen(activity)
        home.findViewById<View>(R.id.qr_code_block).performClick()
        return ClientArea.waitForScreen(activity, QRCodeFragment::class.java)
    }

    /**
     * Null when the image view has no drawable, or one that is not a BitmapDrawable, which the
     * tests read as no code shown.
     */
    private fun image(screen: QRCodeFragment) =
        (screen.requireView().findViewById<ImageView>(R.id.qrCodeImg).drawable as? BitmapDrawable)?.bitmap

    /**
     * Null until the app has stored a code.
     */
    private fun keptCode(): String? = app.getSharedPreferences("qr_code", Context.MODE_PRIVATE).getString("QR_CODE_KEY", null)

    /** the text of the QR code in a Base64 PNG */
    private fun read(png: String): String {
        // The MIME decoder also accepts Base64 that is split into lines.
        val image = ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(png)))
        // Pixels come as ARGB ints, row by row, with the image width as scan size, which is the
        // layout RGBLuminanceSource takes.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // decode throws if it finds no QR code, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    /**
     * The backend's record for client 1001, and first throws if there is none.
     */
    private fun qrCode(): JsonObject = ClientArea.list(backend, "qr_codes").map { it.asJsonObject }.first { it["client_id"].asInt == 1001 }

    private fun goOffline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the app's connectivity check sees no network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    @Test
    fun theEntryCodeIsDrawnOnABrightenedScreenAndKeptAndCanBeRenewed() {
        keepCodes(true)
        val activity = logIn(backend)
        val screen = openQr(activity)

        waitFor("the QR code") { image(screen) != null }
        assertEquals(200, image(screen)!!.width)
        assertEquals("ZalviTix Центр", screen.requireView().findViewById<android.widget.TextView>(R.id.club_name_tv).text.toString())
        // qr_screen_brightness 50 of the config
        assertEquals(0.5f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals("ZTX-1001-1", read(keptCode()!!))

        screen.requireView().findViewById<View>(R.id.update_qr_button).performClick()
        // Renewal replaces the kept copy, and waiting until it decodes to the next code shows the
        // new one was stored. After that, the backend's record must match it.
        waitFor("the new code") { keptCode()?.let { read(it) } == "ZTX-1001-2" }
        assertEquals("ZTX-1001-2", qrCode()["code"].asString)
    }

    @Test
    fun withNoNetworkTheKeptCodeIsShownWithoutAsking() {
        keepCodes(true)
        val activity = logIn(backend)
        val online = openQr(activity)
        waitFor("the kept code") { image(online) != null && keptCode() != null }
        // Closing the screen and idling lets it be removed, so the next openQr makes a new screen.
        activity.supportFragmentManager.popBackStack()
        idle()

        var asked = 0
        // Any request for a code would be counted and would fail, so asked stays 0 only if the
        // screen made none.
        backend.replace("GET", "accounts/get_qr_code") { asked++; throw BadRequest("offline") }
        goOffline()
        val screen = openQr(activity)
        idle()

        assertNotNull(image(screen))
        assertEquals(0, asked)
    }

    @Test
    fun withNoNetworkAndNoKeepingNoCodeIsShownOrAskedFor() {
        keepCodes(false)
        val activity = logIn(backend)
        val online = openQr(activity)
        waitFor("the code online") { image(online) != null }
        // With keeping off, showing the code online stores nothing.
        assertNull(keptCode())
        activity.supportFragmentManager.popBackStack()
        idle()

        var asked = 0
        backend.replace("GET", "accounts/get_qr_code") { asked++; throw BadRequest("offline") }
        goOffline()
        val screen = openQr(activity)
        idle()

        // With nothing kept and no network, the image stays empty.
        assertNull(image(screen))
        assertEquals(0, asked)
    }
}
