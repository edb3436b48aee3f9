/*
 * Contract a screen implements so shared logic can drive it: progress, errors, toasts, dialogs,
 * opening URLs, phone calls, calendar entries, rating and eNPS prompts.
 */
package bramerex.ru.zalvitix.base

import android.content.DialogInterface
import android.content.Intent
import java.util.Date
import bramerex.ru.zalvitix.app.FragmentNavigator

interface BaseView {

    val appVersionText: String

    val fragmentNavigator: FragmentNavigator

    fun showImageInFullScreen(image: String)

    fun hideFullScreenImage()

    /**
     * Default values declared here are inherited by implementations, because Kotlin does not let
     * overriding methods redeclare them; buy defaults to false and the rating interval to 5.
     */
    fun openUrlInternal(
        url: String,
        title: String,
        buy: Boolean = false
    )

    fun showNetworkError()

    fun showToast(message: String)

    fun showDefaultErrorMessage()

    fun showCommonErrorMessage()

    fun addToCalendar(
        id: String,
        schedule_date_time: Date,
        schedule_start_time: String,
        schedule_end_time: String
    )

    fun openUrl(url: String)

    fun openUrlExternal(url: String)

    fun call(phone: String)

    fun showProgressBar()

    fun hideProgressBar()

    fun proceedLoading()

    fun start(intent: Intent)

    fun back()

    fun reload()

    fun showRateAppDialog(intervalInSeconds: Int = 5)

    fun showOldAndroidNotificationAlert()

    fun dismissPullUp()

    fun hasBuyServiceBeenClicked(): Boolean

    /**
     * Kept for old callers; use showDialog, where every parameter has a default so callers pass
     * only the parts they need.
     */
    @Deprecated(message = "Use showDialog instead", ReplaceWith("showDialog()", "BaseView"))
    fun showAlert(
        title: String,
        message: String
    )

    fun showDialog(
        title: String = "",
        message: CharSequence ="",
        positiveButton: String ="",
        negativeButton: String ="",
        listener: DialogInterface.OnClickListener? = null
    )

    fun showClubCanNotChangedAlert()

    fun setEnpsTest(test_id: Int, value: Int)

    fun showEnpsTestAlert(test_id: Int, title: String, link: String)
}
