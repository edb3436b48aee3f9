/*
 * Runs the identity check that a product asks for before checkout: a selfie and then a passport
 * photo are picked or taken, sent to the backend, and the checkout follows. Gallery is a content
 * provider registered under the authority "media". It answers the image ids the app asks
 * MediaStore for, using files placed in its companion map. pickFromGallery and the camera test
 * drive the photo dialog, then hand the picker's result straight to the fragment, because no
 * gallery or camera app runs under Robolectric. The helpers chain in order: buyTheYearMembership
 * stops at the selfie screen, and sendTheSelfieFromTheGallery continues to the passport screen.
 */
package bramerex.ru.zalvitix.modules.verification_passport

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ComponentName
import android.content.ContentValues
import android.content.IntentFilter
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import backend.Backend
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.goods.openTheYearMembership
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportFragment
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** A product that asks for the buyer's identity: the selfie and the passport go to the stand-in before checkout. */
@RunWith(AppTestRunner::class)
class VerificationTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /** The phone's gallery: MediaStore answers the file of an image id. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // The cursor has one column, DATA. It has a row holding the file's path only when the
        // first selection argument is a key of files. Any other id gives an empty cursor.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { files[args?.firstOrNull()]?.let { addRow(arrayOf(it.path)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * The map lives in the companion, so it is shared by every provider instance and by
             * all tests. Each test that needs it writes its keys "1" and "2" before use.
             */
            val files = mutableMapOf<String, File>()
        }
    }

    /**
     * Picks the first resumed fragment of type F. Fragments that are still added but covered by a
     * later screen are skipped, and the result is null if none is resumed.
     */
    private inline fun <reified F : Fragment> BottomNavigationBarActivity.shown(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    /** Taps [photoArea], chooses the gallery and picks the image [id] there (as a document URI unless [picked] is given). */
    private fun pickFromGallery(
        activity: BottomNavigationBarActivity, fragment: Fragment, photoArea: Int, id: String,
        picked: Uri = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:$id")
    ) {
        // The order matters: tapping the area opens the chooser dialog, and idle() lets it show
        // before its gallery entry is tapped. Only then is the result delivered.
        activity.findViewById<View>(photoArea).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGallery).performClick()
        idle()
        @Suppress("DEPRECATION")
        fragment.onActivityResult(7, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    /** Logs in and buys the product that asks for the buyer's identity; returns at the selfie screen. */
    private fun buyTheYearMembership(): BottomNavigationBarActivity {
        val activity = logIn(backend)
        activity.openTheYearMembership()
        activity.findViewById<View>(R.id.buyButton).performClick()
        waitFor("the selfie screen") { activity.shown<VerificationPhotoFragment>() != null }
        return activity
    }

    /** Puts a selfie (1) and a passport (2) in the gallery, buys the year membership and sends the selfie picked there: the passport screen. */
    private fun sendTheSelfieFromTheGallery(): BottomNavigationBarActivity {
        val app = RuntimeEnvironment.getApplication()
        // The two files differ in size, 2048 and 4096 bytes, so the byte counts the backend
        // records tell the selfie and the passport apart in the assertions.
        Gallery.files["1"] = File(app.filesDir, "selfie.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        Gallery.files["2"] = File(app.filesDir, "passport.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        // Reading the picked images needs this permission, so it is granted before the app asks
        // for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        val activity = buyTheYearMembership()
        pickFromGallery(activity, activity.shown<VerificationPhotoFragment>()!!, R.id.ivAddPhoto, "1")
        activity.findViewById<View>(R.id.btnProceed).performClick()
        waitFor("the passport screen") { activity.shown<VerificationPassportFragment>() != null }
        return activity
    }

    @Test
    fun theSelfieTakenWithTheCameraIsWrittenThroughTheAppsFileProviderAndSent() {
        val app = RuntimeEnvironment.getApplication()
        // Adds an activity that answers ACTION_IMAGE_CAPTURE with the default category, so the app
        // finds a camera to start. CAMERA is granted for the same step.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.android.camera", "Camera"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("com.android.camera", "Camera"),
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = buyTheYearMembership()

        activity.findViewById<View>(R.id.ivAddPhoto).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCamera).performClick()
        idle()
        // The camera intent is not run; the test reads the output URI the app put in it and plays
        // the camera's part itself.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ru.zaltabex.utkaboss.fileprovider", photo.authority)
        // the camera app writes the photo into the file behind that URI
        val file = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertTrue(photo.path!!.endsWith(file.name))
        // 3072 bytes are written into the file, so the later check that more than 3072 bytes were
        // sent shows the file's content was read back.
        file.writeBytes(ByteArray(3072) { i -> i.toByte() })
        @Suppress("DEPRECATION")
        activity.shown<VerificationPhotoFragment>()!!.onActivityResult(6, Activity.RESULT_OK, null)
        idle()

        activity.findViewById<View>(R.id.btnProceed).performClick()
        waitFor("the passport screen") { activity.shown<VerificationPassportFragment>() != null }
        assertTrue(backend.data.getAsJsonObject("verifications").getAsJsonObject("1001")["selfie_bytes"].asInt > 3072)
    }

    @Test
    fun theSelfieAndThePassportAreSentAndTheCheckoutFollows() {
        val activity = sendTheSelfieFromTheGallery()
        val verification = backend.data.getAsJsonObject("verifications").getAsJsonObject("1001")
        // The backend stores a record per client id; 1001 is the logged-in client. The selfie must
        // have arrived before the passport screen is used.
        assertTrue(verification["selfie_bytes"].asInt > 2048)

        pickFromGallery(activity, activity.shown<VerificationPassportFragment>()!!, R.id.flPassportPhotoAreaPlaceholder, "2")
        activity.findViewById<EditText>(R.id.etPassportAddress).setText("ул. Ленина, 1, кв. 5")
        activity.findViewById<View>(R.id.btnProceed).performClick()
        waitFor("the check") { "Verification passport text verification is successfully" in activity.texts() }
        assertTrue(verification["passport_bytes"].asInt > 4096)

        activity.findViewById<View>(R.id.btnProceed).performClick()
        waitFor("the checkout") { activity.shown<PrePaymentFragment>() != null }
        waitFor("the bill") { "Абонемент на год" in activity.texts() }
        // Reaching the checkout and its bill records no purchase, so the purchases array stays
        // empty.
        assertEquals(0, backend.data.getAsJsonArray("purchases").size())
    }

    /** A passport picked as a plain gallery URI (content://media/..., not a document one) is read and sent too. */
    @Test
    fun aPassportPickedAsAPlainGalleryUriIsSent() {
        val activity = sendTheSelfieFromTheGallery()

        // A plain URI of the media provider is given instead of a document URI. The same file, id
        // 2, has to be found and sent either way.
        pickFromGallery(activity, activity.shown<VerificationPassportFragment>()!!, R.id.flPassportPhotoAreaPlaceholder, "2",
            Uri.parse("content://media/external/images/media/2"))
        activity.findViewById<EditText>(R.id.etPassportAddress).setText("ул. Ленина, 1, кв. 5")
        activity.findViewById<View>(R.id.btnProceed).performClick()
        waitFor("the check") { "Verification passport text verification is successfully" in activity.texts() }
        assertTrue(backend.data.getAsJsonObject("verifications").getAsJsonObject("1001")["passport_bytes"].asInt > 4096)
    }
}
