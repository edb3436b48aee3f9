/*
 * A ConstraintLayout base for screen blocks that implements BaseView. Many view callbacks do
 * nothing here. Navigation, back, the progress bar, the rate dialog and internal URLs go to the
 * BaseFragment hosting the view, found with FragmentManager.findFragment. Subclasses override
 * initPresenter and requestData, and initialize calls them in that order, requesting data only
 * when a network is connected. Each assignment to isFinishedLoading, including those made by
 * setFinishedLoading and proceedLoading, is pushed to finishLoadingSubject.
 */
package bramerex.ru.zalvitix.blocks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.util.AttributeSet
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.subjects.PublishSubject
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.base.FKDialog

open class BaseBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseView {

    /**
     * Being a PublishSubject, it gives a subscriber only the values assigned after it subscribed.
     */
    val finishLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    var isHidden = false
        /**
         * Renamed on the JVM so the generated setter does not clash with the explicit setHidden
         * below.
         */
        @JvmName("changeHidden") set

    fun setHidden(hidden: Boolean) { isHidden = hidden }

    var hideBlockIfNextIsHidden = false

    fun setFinishedLoading(isSuccessCompleted: Boolean) { isFinishedLoading = isSuccessCompleted }

    var isFinishedLoading: Boolean = false
        /**
         * Renamed to avoid clashing with setFinishedLoading. Every assignment is emitted, even one
         * that repeats the current value.
         */
        @JvmName("changeFinishedLoading") set(value) {
            field = value
            finishLoadingSubject.onNext(value)
        }

    override fun reload() = Unit

    override fun hideFullScreenImage() = Unit

    override fun showImageInFullScreen(imageUrl: String) = Unit

    override fun setEnpsTest(id: Int, mark: Int) = Unit

    override fun call(phone: String) = Unit

    override fun start(intent: Intent) = Unit

    override fun addToCalendar(title: String, date: Date, startTime: String, endTime: String) = Unit

    override fun dismissPullUp() = Unit

    override fun showClubCanNotChangedAlert() = Unit
    override fun showAlert(title: String, message: String) = Unit

    override fun showEnpsTestAlert(testId: Int, title: String, description: String) = Unit

    override fun showOldAndroidNotificationAlert() = Unit

    override fun showDialog(
        title: String,
        message: CharSequence,
        positiveButton: String,
        negativeButton: String,
        listener: DialogInterface.OnClickListener?
    ) {
        FKDialog.show(context, title, message, positiveButton, negativeButton, listener)
    }

    override fun proceedLoading() {
        isFinishedLoading = true
    }

    override val appVersionText: String get() = ""

    override fun showRateAppDialog(intervalInSeconds: Int) {
        // findFragment throws if this view is not inside a fragment, and the cast fails if the
        // host is not a BaseFragment. Every method that resolves base this way shares these
        // preconditions.
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.showRateAppDialog()
    }

    override fun hasBuyServiceBeenClicked(): Boolean {
        // Reads a flag from a private preferences file through the application context, and gives
        // false if the flag was never written.
        return ZalviTixApp.appContext.getSharedPreferences("buy_service_clicked_status_shared_pref_name", Context.MODE_PRIVATE).getBoolean("buy_service_clicked_status_name", false);
    }

    fun openScreenWithCustomAnimation(
        screen: Fragment,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.fragmentNavigator.changeFragmentWithCustomAnimation(
            screen,
            enter,
            exit,
            popEnter,
            popExit
        )
    }

    /**
     * By default the call goes to changeFragment. Passing false routes it to
     * changeFragmentNoBackStack instead.
     */
    fun showScreen(screen: Fragment, backstak: Boolean = true) {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        if (backstak) {
            base.fragmentNavigator.changeFragment(screen)
        } else {
            base.fragmentNavigator.changeFragmentNoBackStack(screen)
        }
    }

    /**
     * animation true picks changeFragmentNoBackStack, and false picks
     * changeFragmentWithoutAnimation.
     */
    fun updateParentFragment(screen: Fragment, animation: Boolean = true) {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        if (animation) {
            base.fragmentNavigator.changeFragmentNoBackStack(screen)
        } else {
            base.fragmentNavigator.changeFragmentWithoutAnimation(screen)
        }
    }

    override fun openUrl(url: String) {
        if (context != null) {
            val intent = CustomTabsIntent.Builder().build()
            intent.launchUrl(context, Uri.parse(url))
        }
    }

    /**
     * Launches from the application context rather than an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    override fun openUrlExternal(url: String) {
        val intent = CustomTabsIntent.Builder().build()
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.launchUrl(ZalviTixApp.appContext, Uri.parse(url))
    }

    override fun openUrlInternal(url: String, title: String, needShowButton: Boolean) {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.openUrlInternal(url, title, needShowButton)
    }

    fun getFragmentNavigatorInstance(): FragmentNavigator {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        return base.fragmentNavigator
    }

    fun navigate(moduleType: Int) {
        getFragmentNavigatorInstance().navigate(moduleType)
    }

    fun showFragmentInPullUp(fragment: Fragment) {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.fragmentNavigator.showInPullUp(fragment)
    }

    fun openLogin() {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.fragmentNavigator.navigateToLogin()
    }

    override fun back() {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.back()
    }

    override val fragmentNavigator: FragmentNavigator get() {
        TODO("Not yet implemented")
    }

    /**
     * Shows the title and message stored in BaseFragment's shared fields, with empty button labels
     * and no listener. It then resets those fields to an empty title and the common message, so a
     * later call without new values shows the generic error.
     */
    override fun showCommonErrorMessage() {
        showDialog(BaseFragment.ERROR_TITLE_FROM_BACK, BaseFragment.ERROR_MESSAGE_FROM_BACK, "", "", null)

        BaseFragment.ERROR_TITLE_FROM_BACK = ""
        BaseFragment.ERROR_MESSAGE_FROM_BACK = Settings.COMMON_ERROR_MESSAGE
    }

    override fun showDefaultErrorMessage() {
        showCommonErrorMessage()
    }

    /**
     * Passes only title and message, so the other arguments take the defaults declared in
     * BaseView.
     */
    override fun showNetworkError() {
        showDialog(
            title = ZalviTixApp.appContext.getString(R.string.no_internet_connection),
            message = ZalviTixApp.appContext.getString(R.string.no_internet_connection_desc)
        )
    }

    /**
     * Uses the application context, so the toast does not depend on this view's context.
     */
    override fun showToast(message: String) {
        android.widget.Toast.makeText(ZalviTixApp.appContext, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showProgressBar() {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.showProgressBar()
    }

    override fun hideProgressBar() {
        val base = FragmentManager.findFragment<Fragment>(this) as BaseFragment<*>
        base.hideProgressBar()
    }

    /**
     * initPresenter always runs first. Connectivity is checked once at call time, and with no
     * connectivity service, no active network or no connection, showNetworkError runs and
     * requestData is skipped.
     */
    open fun initialize(item: BaseItem) {
        initPresenter()
        val connectivityManager: ConnectivityManager? =
            ZalviTixApp.appContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as? ConnectivityManager

        val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        val isConnected: Boolean = networkInfo?.isConnected ?: false

        if (isConnected) {
            requestData()
        }  else {
            showNetworkError()
        }

    }

    /**
     * These hooks are empty by default. Only initPresenter and requestData are called from this
     * class.
     */
    open fun initPresenter() = Unit

    open fun requestData() = Unit

    open fun softRequestData() = Unit

    open fun hideBlockSkeleton() = Unit
}
