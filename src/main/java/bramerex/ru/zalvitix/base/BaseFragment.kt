/*
 * Provides the shared base for screens: each one wraps a view built by a subclass inside a common
 * container, drives a presenter through the BaseView contract, and reaches the host activity's
 * toolbar and navigator. On creation, onCreateView wraps the subclass view, calls initPresenter
 * and then both initViews overloads. After that, onViewCreated runs the legacy init, sends an
 * open-screen analytics event, and calls requestData only when a network is connected. Between
 * start and stop the fragment listens on the activity's event stream for "hide_action" and calls
 * reload; between resume and pause it handles local broadcasts that hide the progress dialog or
 * show an error screen. Error dialogs read a title and message held in companion-wide fields, and
 * the rate-app prompt keeps its state as JSON in shared preferences.
 */
package bramerex.ru.zalvitix.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.databinding.BaseFragmentBinding
import bramerex.ru.zalvitix.databinding.ErrorLabelWithIconBinding
import bramerex.ru.zalvitix.databinding.RateAlertLayoutBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenWithButtonFragment
import bramerex.ru.zalvitix.ui.ClubSelectionListener
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.CalendarManager
import bramerex.ru.zalvitix.util.DateSmallFormatter
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer
import bramerex.ru.zalvitix.util.visible

/**
 * Subclasses must implement createView and usually assign presenter in initPresenter. The
 * presenter is typed only as Any, and on view destruction only BasePresenter and BasePresenter2
 * instances have their view cleared.
 */
abstract class BaseFragment<Presenter : Any> : Fragment(), BaseView {

    /**
     * Stays uninitialized until a subclass assigns it. clearPresenter checks isInitialized first,
     * so a screen without a presenter passes through it without error.
     */
    lateinit var presenter: Presenter
    protected var fullScreenDialogImage: FullScreenDialogImage? = null
    /**
     * Holds the dialog this fragment last showed. hideProgressBar falls back to it when no dialog
     * is found by tag, and clears it afterwards.
     */
    protected var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Set in onCreateView to the label inside the base container layout. addErrorLabel shows it in
     * place of the subclass content.
     */
    protected var errorLabel: TextView? = null

    /**
     * Loaded only when addErrorScreen is asked to spin its icon.
     */
    private var animateRotate: Animation? = null
    private lateinit var containerBinding: BaseFragmentBinding
    private var eventsDisposable: Disposable? = null
    /**
     * The view returned by createView. Error labels and error screens hide it, and it is nulled in
     * onDestroyView so later calls skip it.
     */
    private var fragmentView: View? = null
    /**
     * Records which view addErrorScreen hid, so removeErrorScreen makes exactly that view visible
     * again, even when the caller passed something other than fragmentView.
     */
    private var hiddenView: View? = null
    /**
     * A single binding per view creation, reused by every error and loading screen. Its root is
     * attached by addErrorScreen and detached by removeErrorScreen, so at most one such screen is
     * shown at a time.
     */
    private lateinit var layoutErrorBinding: ErrorLabelWithIconBinding

    /**
     * Kept as fields so that the same instances registered in onResume can be unregistered in
     * onPause.
     */
    private val hideProgressBarBroadcastReceiver = HideProgressBarBroadcastReceiver()
    private val showErrorWithMessageBroadCastReceiver = ShowErrorWithMessageBroadCastReceiver()

    override fun showImageInFullScreen(imageUrl: String) {
        // Cancelable, so the user can close it by back or an outside touch; hideFullScreenImage
        // dismisses the last one shown from code.
        fullScreenDialogImage = FullScreenDialogImage(imageUrl).apply {
            isCancelable = true
        }
        fullScreenDialogImage?.show(childFragmentManager, "")
    }

    override fun hideFullScreenImage() {
        fullScreenDialogImage?.dismiss()
    }

    override fun showProgressBar() {
        if (isAdded && !isDetached && host != null) {
            // The attachment check is repeated inside the action because a call from a background
            // thread is posted to the UI thread, and the fragment may have been detached by the
            // time it runs.
            val showProgressBarAction = {
                if (isAdded && !isDetached && host != null) {
                    val existingProgressDialog =
                        childFragmentManager.findFragmentByTag("progress_dialog")
                    // The tag lookup keeps repeated calls from stacking dialogs: while one is
                    // already registered under "progress_dialog", another call does nothing. The
                    // new dialog is not cancelable, so only hideProgressBar removes it.
                    if (existingProgressDialog == null) {
                        progressDialogFragment = ProgressDialogFragment().apply {
                            isCancelable = false
                            show(this@BaseFragment.childFragmentManager, "progress_dialog")
                        }
                    }
                }
            }

            // Runs at once on the main thread; otherwise it is posted to the activity's UI thread,
            // and if there is no activity the request is dropped.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showProgressBarAction()
            } else {
                activity?.runOnUiThread { showProgressBarAction() }
            }
        }
    }

    override fun hideProgressBar() {
        if (isAdded && !isDetached && host != null) {
            val hideProgressBarAction = {
                if (isAdded && !isDetached && host != null) {
                    val existingProgressFragment = childFragmentManager.findFragmentByTag("progress_dialog") as? ProgressDialogFragment
                    // Prefers the instance found by tag, which also covers a dialog the fragment
                    // manager restored, and falls back to the remembered field.
                    val fragmentToDismiss = existingProgressFragment ?: progressDialogFragment

                    if (fragmentToDismiss != null) {
                        // The identity check lets the remembered dialog be dismissed even before
                        // its show transaction has run, because show only commits a transaction.
                        // dismissAllowingStateLoss avoids failing when state was already saved.
                        if (fragmentToDismiss.isAdded || fragmentToDismiss.isVisible || fragmentToDismiss === progressDialogFragment) {
                            fragmentToDismiss.dismissAllowingStateLoss()
                        }
                    }

                    // Cleared in every case, so the next showProgressBar starts without a stale
                    // reference.
                    progressDialogFragment = null
                }
            }

            if (Looper.myLooper() == Looper.getMainLooper()) {
                hideProgressBarAction()
            } else {
                activity?.runOnUiThread { hideProgressBarAction() }
            }
        }
    }

    override fun showNetworkError() {
        // Passes only a title and a message; the button texts and listener come from the defaults
        // that BaseView declares for showDialog.
        showDialog(
            title = getString(R.string.no_internet_connection),
            message = getString(R.string.no_internet_connection_desc)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base layout is the real root of the fragment. The subclass view is added into it so
        // the error label and error screens can sit beside the content.
        containerBinding = BaseFragmentBinding.inflate(inflater, container, false)
        fragmentView = createView(inflater, containerBinding.root)
        containerBinding.root.addView(fragmentView)
        errorLabel = containerBinding.label.errorLabel
        // The container is used only for layout params. Because attachToParent is false, the error
        // screen stays detached until addErrorScreen adds it.
        layoutErrorBinding = ErrorLabelWithIconBinding.inflate(inflater, container, false)

        // Runs before initViews so that view setup can already use presenter.
        initPresenter()

        fragmentView?.let { _view ->
            initViews(_view)
            // Both overloads are always called, in this order; a subclass overrides whichever one
            // it needs.
            initViews(_view, inflater)
        }

        return containerBinding.root
    }

    protected abstract fun createView(inflater: LayoutInflater, container: ViewGroup): View

    @Deprecated(message = "Use initViews instead")
    protected open fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // override me
    }

    protected open fun initViews(view: View) {
        // override me
    }

    protected open fun initViews(view: View, inflater: LayoutInflater) {
        // override me
    }

    /**
     * Uses the activity's currently focused view for the window token. Nothing happens when no
     * view has focus or the activity is finishing or destroyed, and any exception is passed to
     * ErrorHandler instead of being thrown.
     */
    protected fun hideKeyboard() {
        try {
            val view = activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    it.currentFocus
                } else {
                    null
                }
            }
            if (view != null) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }
    }

    /**
     * Mirrors hideKeyboard but asks the input method to show for the focused view, with no flags.
     */
    protected fun showKeyboard() {
        try {
            val view = activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    it.currentFocus
                } else {
                    null
                }
            }
            if (view != null) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(view, 0)
            }
        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists and is the only init hook that receives savedInstanceState.
        initViewsKotlin(view, savedInstanceState)
        // The event name is MetricaEvent.OPEN_SCREEN followed by getScreenName; for a subclass
        // named ProfileFragment that uses the default, the suffix is "ProfileFragment".
        yandexMetricaEvent(getScreenName())
        val connectivityManager =
            ZalviTixApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // requestData runs only when the active network reports connected. Otherwise the network
        // error dialog appears, and this method does not retry.
        if (connectivityManager?.activeNetworkInfo?.isConnected == true) {
            requestData()
        } else {
            showNetworkError()
        }
    }

    override fun showEnpsTestAlert(testId: Int, title: String, description: String) {
        val rateAlertBinding: RateAlertLayoutBinding =
            RateAlertLayoutBinding.inflate(layoutInflater)

        // The positive button gets a null listener here and its click handling is replaced once
        // the dialog is shown. The dialog is not cancelable, so that button is the only way to
        // close it.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(rateAlertBinding.root)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.rate_app_agree_text), null)
            .create()

        // Shared by the slider listener and the button handler; it stays 0 until the slider moves.
        var mark = 0

        rateAlertBinding.epnsTestTitle.text = title
        rateAlertBinding.epnsTestDescription.text = description

        // The float slider value is truncated: 3.7 becomes mark 3, and any value below 1 leaves
        // mark at 0.
        rateAlertBinding.sliderView.addOnChangeListener { _, value, _ ->
            mark = value.toInt()
        }

        // The button exists only after show, which is why it is looked up and styled inside the
        // show listener.
        dialog.setOnShowListener {
            // the positive button only closes the dialog once a mark has been chosen
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textDayBlack400NightWhite500
                )
            )
            button.setOnClickListener {
                if (mark > 0) {
                    setEnpsTest(testId = testId, mark = mark)
                    dialog.dismiss()
                } else {
                    // With no mark, the test title is shown as a toast and the dialog stays open.
                    showToast(title)
                }
            }
        }

        dialog.show()
    }

    // default implementation of EPNS test function, override if needed
    override fun setEnpsTest(testId: Int, mark: Int) {
        // override me
    }

    /**
     * Handles HIDE_PROGRESS_BAR_FILTER broadcasts, but only while the fragment is resumed.
     */
    inner class HideProgressBarBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideProgressBar()
        }
    }

    inner class ShowErrorWithMessageBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or a missing "MESSAGE" extra falls back to
            // Settings.COMMON_ERROR_MESSAGE. addErrorWithMessageScreen does nothing unless a
            // subclass overrides it.
            val message = intent?.getStringExtra("MESSAGE")
                ?: Settings.COMMON_ERROR_MESSAGE
            addErrorWithMessageScreen(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the reference makes the error label and error screen helpers skip the destroyed
        // view; the presenter is then detached from this view.
        fragmentView = null
        clearPresenter()
    }

    protected open fun clearPresenter() {
        // BasePresenter is detached through setView(null) and BasePresenter2 through clearView. A
        // presenter of any other type, or one never assigned, is left as it is.
        if (this::presenter.isInitialized && presenter is BasePresenter<*, *>) {
            (presenter as BasePresenter<*, *>).setView(null)
        } else if (this::presenter.isInitialized && presenter is BasePresenter2<*>) {
            (presenter as BasePresenter2<*>).clearView()
        }
    }

    protected open fun yandexMetricaEvent(title: String) {
        // The event name is the two strings joined with no separator.
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + title)
    }

    protected open fun initPresenter() {
        // override me
    }

    protected open fun getScreenName() = this::class.java.simpleName

    fun exam() {
    }

    protected fun setToolbarTitle(title: String?) {
        // A null title becomes an empty string, and the navigation bar color comes from Settings.
        setToolbarTitle(title ?: "", Settings.NAVIGATION_BAR_COLOR)
    }

    protected open fun hideToolbar() {
        // Passes an empty title and color 0; what MainActivity does with those values is decided
        // by its setToolbar.
        setToolbarTitle("", 0)
    }

    protected open fun makeToolbarInvisible() {
        // Only visibility changes: INVISIBLE keeps the toolbar's layout space, unlike GONE.
        val toolbar = activity?.findViewById<View>(R.id.toolbarLayout)
        toolbar?.visibility = View.INVISIBLE
    }

    protected fun increaseContentFrameSize() {
        val element = activity?.findViewById<ConstraintLayout>(R.id.full_frame)
        val set = ConstraintSet()
        // Cloning copies the current constraints of full_frame, so only the top constraint of
        // content_frame is replaced; here it is pinned to the top of full_frame.
        set.clone(element)
        set.clear(R.id.content_frame, ConstraintSet.TOP)
        set.connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP)
        set.applyTo(element)
        // The content now overlaps the toolbar area, so the toolbar is brought to the front to
        // stay drawn above it.
        bringToolbarOnTopOfContent()
    }

    protected fun returnBackContentFrameSize() {
        val element = activity?.findViewById<ConstraintLayout>(R.id.full_frame)
        val set = ConstraintSet()
        set.clone(element)
        set.clear(R.id.content_frame, ConstraintSet.TOP)
        // Restores the content top to the toolbar's bottom, undoing increaseContentFrameSize.
        set.connect(
            R.id.content_frame,
            ConstraintSet.TOP,
            R.id.toolbarLayout,
            ConstraintSet.BOTTOM
        )
        set.applyTo(element)
        bringToolbarOnTopOfContent()
    }

    /**
     * The opposite of bringToolbarOnTopOfContent: whichever of the two runs last decides which
     * view is drawn on top.
     */
    protected open fun bringContentFrameOnTopOfToolbar() {
        val container = activity?.findViewById<View>(R.id.content_frame)
        container?.bringToFront()
    }

    protected open fun bringToolbarOnTopOfContent() {
        val container = activity?.findViewById<View>(R.id.toolbarLayout)
        container?.bringToFront()
    }

    protected open fun setToolbarTitle(title: String, navigationBarBackgroundColor: Int) {
        // Forwards to MainActivity together with shouldShowNotificationsView. Under any other
        // activity, or none, the call is only reported to ErrorHandler and the toolbar is
        // unchanged; every toolbar helper below follows the same pattern.
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.setToolbar(title, navigationBarBackgroundColor, shouldShowNotificationsView())
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Hands the lambda to MainActivity as the toolbar back action.
     */
    protected open fun setBackButtonAction(action: () -> Unit) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.setToolbarBackAction(action)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Adds the view to the right side of the MainActivity toolbar.
     */
    protected open fun addViewToToolbar(mView: View) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.addViewsToRight(mView)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun removeViewsFromLeft() {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.removeViewsFromLeft()
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun addViewToToolbarLeft(mView: View) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.addViewToLeft(mView)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Asks MainActivity to show a centered view built from the title, subtitle and url, with func
     * as its callback.
     */
    protected open fun addTrainerViewToToolbar(
        title: String,
        subtitle: String,
        url: String,
        func: () -> Unit,
    ) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.addTrainerViewToCenter(title, subtitle, url, func)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Hides the centered view added by addTrainerViewToToolbar.
     */
    protected fun removeCustomToolbar() {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.hideTrainerView()
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    override open fun dismissPullUp() {
        // Looks at the parent and then the grandparent, and dismisses the first
        // BottomSheetDialogFragment it finds. If neither is one, it emits "hide_action", which the
        // onStart subscriptions turn into reload calls.
        val pullUp = parentFragment

        if (pullUp is BottomSheetDialogFragment) {
            pullUp.dismiss()
            return
        }

        val pullUp2 = pullUp?.parentFragment

        if (pullUp2 is BottomSheetDialogFragment) {
            pullUp2.dismiss()
            return
        }

        (activity as? BottomNavigationBarActivity)?.eventsSubject?.onNext("hide_action")
    }

    /**
     * Runs whenever the activity emits "hide_action" while this fragment is started.
     */
    override fun reload() {
        // override me
    }

    protected open fun showToolbarBackButton(show: Boolean?) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.showToolbarBackButton(show!!)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun showToolbarClubSelection(show: Boolean) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.showToolbarClubSelection(show)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun setOnClubSelectionListener(listener: ClubSelectionListener) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.setOnClubSelectionListener(listener)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun changeClubSelectorName(name: String) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                activity.changeClubSelectorName(name)
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun showToolbarCloseButton(show: Boolean?) {
        when (activity) {
            is MainActivity -> {
                val activity = activity as MainActivity
                // A null argument leaves the close button as it is.
                show?.let { activity.showToolbarCloseButton(it) }
            }

            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    /**
     * Reads the global Settings flag by default; a screen can override it to change what
     * setToolbarTitle passes on.
     */
    protected open fun shouldShowNotificationsView(): Boolean =
        Settings.IS_NOTIFICATIONS_VIEW_VISIBLE

    override fun showAlert(title: String, message: String) {
        showDialog(title, message, "", "")
    }

    override fun showDialog(
        title: String,
        message: CharSequence,
        positiveButton: String,
        negativeButton: String,
        listener: DialogInterface.OnClickListener?
    ) {
        // When the fragment has no context, the function returns and no dialog is shown.
        FKDialog.show(
            context ?: return,
            title,
            message,
            positiveButton,
            negativeButton,
            listener
        )
    }

    override fun showCommonErrorMessage() {
        try {
            // Any exception from the external variant, such as requireContext on a detached
            // fragment or a failed package lookup, makes the internal variant try instead.
            openHelpExternal()
        } catch (e: Exception) {
            openHelpInternal()
        }
        // Both dialogs build their text before this point, so resetting here restores the defaults
        // for the next error without changing the dialog already on screen.
        ERROR_TITLE_FROM_BACK = ""
        ERROR_MESSAGE_FROM_BACK = Settings.COMMON_ERROR_MESSAGE
    }

    override fun showDefaultErrorMessage() {
        // Sets the defaults first, so the dialog shows the common message with an empty title;
        // showCommonErrorMessage then resets them again.
        ERROR_TITLE_FROM_BACK = ""
        ERROR_MESSAGE_FROM_BACK = Settings.COMMON_ERROR_MESSAGE
        showCommonErrorMessage()
    }

    private fun openHelpExternal() {
        val context = requireContext()
        // The message joins the stored error message, the app version name and the current user's
        // phone. The help button opens HELP in a Custom Tab.
        val packageInfo = ZalviTixApp.appContext.packageManager.getPackageInfo(ZalviTixApp.PACKAGE_NAME.toString(), 0)
        FKDialog.show(
            context = context,
            title = ERROR_TITLE_FROM_BACK,
            message = "${ERROR_MESSAGE_FROM_BACK}\nVersion: ${packageInfo.versionName}\nPhone number: ${User.getInstance().phone}",
            positiveButton = "",
            negativeButton = context.getString(R.string.clobal_alert_help_text)
        ) { _, buttonClicked ->
            if (buttonClicked == DialogInterface.BUTTON_NEGATIVE) {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.launchUrl(context, Uri.parse(HELP))
            }
        }
    }

    private fun openHelpInternal() {
        // Builds the same information, but takes the version label from resources, and its help
        // button opens HELP in the in-app web view screen.
        val versionName = ZalviTixApp.appContext.packageManager.getPackageInfo(ZalviTixApp.PACKAGE_NAME.toString(), 0).versionName
        showDialog(
            title = ERROR_TITLE_FROM_BACK,
            message = "$ERROR_MESSAGE_FROM_BACK" + "\n" + "${ZalviTixApp.appContext.getString(
                R.string.version_text
            )}: $versionName" + "\n" + "Phone number: ${User.getInstance().phone}",
            positiveButton = "",
            negativeButton = ZalviTixApp.appContext.getString(R.string.clobal_alert_help_text),
            listener = DialogInterface.OnClickListener { _, result ->
                when(result) {
                    DialogInterface.BUTTON_NEGATIVE -> openUrlInternal(
                        HELP,
                        requireActivity().getString(R.string.clobal_alert_help_text)
                    )
                }
            }
        )
    }

    override fun showClubCanNotChangedAlert() {
        showDialog(
            title = ZalviTixApp.appContext.getString(R.string.canNotChangeClubTitleText),
            message = ZalviTixApp.appContext.getString(R.string.canNotChangeClubDescriptionText),
            positiveButton = "",
            negativeButton = ZalviTixApp.appContext.getString(R.string.clobal_alert_help_text),
            listener = DialogInterface.OnClickListener { _, result ->
                when(result) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Closes an enclosing pull-up, or emits "hide_action" when there is none,
                        // before opening help in the in-app web view.
                        dismissPullUp()
                        openUrlInternal(
                            HELP,
                            ZalviTixApp.appContext.getString(R.string.clobal_alert_help_text)
                        )
                    }
                }
            }
        )
    }

    override fun showOldAndroidNotificationAlert() {
        // Shown only on API level 24 and below; on newer devices the call does nothing.
        if (Build.VERSION.SDK_INT <= 24) {
            showDialog(
                title = ZalviTixApp.appContext.getString(R.string.oldAndroidAlertTitleText),
                message = ZalviTixApp.appContext.getString(R.string.oldAndroidAlertDescText),
                positiveButton = "",
                negativeButton = ZalviTixApp.appContext.getString(R.string.clobal_alert_help_text),
                listener = DialogInterface.OnClickListener { _, result ->
                    when(result) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dismissPullUp()
                            openUrlInternal(
                                HELP,
                                ZalviTixApp.appContext.getString(R.string.clobal_alert_help_text)
                            )
                        }
                    }
                }
            )
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    protected fun addErrorLabel(text: String, contentDescription: String = "") {
        // Returns before the view hierarchy exists or when the fragment has no activity. Otherwise
        // the label is shown and the subclass content is hidden.
        if (activity == null || !this::containerBinding.isInitialized) return
        errorLabel?.apply {
            visible()
            setText(text)
            this.contentDescription = contentDescription
        }

        fragmentView?.apply {
            gone()
        }
    }

    /**
     * Reverses addErrorLabel. After onDestroyView, fragmentView is null, so only the label is
     * hidden.
     */
    protected fun removeErrorLabel() {
        errorLabel?.apply {
            gone()
        }

        fragmentView?.apply {
            visible()
        }
    }

    protected fun addLoadingScreen() {
        // Reuses the error screen with a spinning icon and no version text.
        addErrorScreen(
            label = getString(R.string.loading_screen_text),
            image = R.drawable.loading_screen_icon,
            hideVersionText = true,
            animateIcon = true
        )
    }

    /**
     * The default view and container are evaluated at each call, so they reflect the current
     * fragmentView and container binding.
     */
    protected fun addErrorScreen(
        title: String? = null,
        label: String,
        image: Int,
        view: View? = fragmentView,
        container: ViewGroup? = containerBinding.root,
        navigateButtonText: String? = null,
        infoButton: (() -> Unit)? = null,
        navigateButton: (() -> Unit)? = null,
        hideVersionText: Boolean = false,
        animateIcon: Boolean = false
    ) {
        // Detaches any earlier error screen and restores the view it hid. Without this, adding the
        // same root again would fail because it already has a parent.
        removeErrorScreen()
        // When there is no activity or container, nothing new is shown, but any previous screen
        // has already been removed.
        if (activity == null || container == null) return

        layoutErrorBinding.apply {
            container.addView(root)

            if (!hideVersionText) versionText.text = getAppVersionText()
            textErrorTitle.apply {
                // A null or empty title hides the title row.
                visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = title
            }
            textError.text = label
            imageError.setImageResource(image)

            if (animateIcon) {
                animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)
                imageError.startAnimation(animateRotate)
            } else {
                // Clears any spin left over from a loading screen, since the same binding is
                // reused for a later error screen.
                imageError.clearAnimation()
            }

            // Each button is shown only when its callback is supplied; otherwise it is hidden, so
            // a previous screen's buttons do not linger.
            if (infoButton != null) {
                this.infoButton.setOnClickListenerHaptic { infoButton() }
                this.infoButton.visibility = View.VISIBLE
            } else {
                this.infoButton.visibility = View.GONE
            }

            if (navigateButton != null) {
                this.navigateButton.text = navigateButtonText
                this.navigateButton.setOnClickListenerHaptic { navigateButton() }
                this.navigateButton.visibility = View.VISIBLE
            } else {
                this.navigateButton.visibility = View.GONE
            }

            root.visible()
        }

        // The chosen view is hidden only after the error screen is attached, and it is remembered
        // so removeErrorScreen can restore it.
        hiddenView = view
        view?.apply {
            gone()
        }
    }

    protected open fun addErrorWithMessageScreen(message: String) {
        // override me
    }

    /**
     * The property appVersionText already compiles to a JVM getter named getAppVersionText, so
     * this function is renamed on the JVM to avoid a clashing signature.
     */
    @JvmName("getAppVersionTextFunction")
    fun getAppVersionText(): String = appVersionText

    override val appVersionText: String get() {
        val packageInfo = ZalviTixApp.appContext.packageManager
            .getPackageInfo(ZalviTixApp.PACKAGE_NAME.toString(), 0)
        val versionName = packageInfo.versionName
        // For version name 2.4.0 this yields the version_text string, "2.4.0" and the
        // fitness_kit_text string, separated by spaces.
        return "${getString(R.string.version_text)} $versionName ${getString(R.string.fitness_kit_text)}"
    }

    /**
     * When no error screen is attached, its parent is null and only the hiddenView handling runs.
     */
    protected fun removeErrorScreen() {
        (layoutErrorBinding.root.parent as? ViewGroup)?.removeView(layoutErrorBinding.root)

        hiddenView?.let {
            it.visible()
        }
        hiddenView = null
    }

    override fun proceedLoading() {
        // Do nothing
    }

    /**
     * Renamed on the JVM for the same reason as getAppVersionText, because the property getter
     * would have the same signature.
     */
    @JvmName("getFragmentNavigatorFunction")
    fun getFragmentNavigator(): FragmentNavigator = fragmentNavigator

    override val fragmentNavigator: FragmentNavigator get() {
        // Throws when there is no activity or when the activity is not a MainActivity, so callers
        // must be attached to one.
        return when (val activity = activity) {
            null -> throw IllegalStateException("Fragment is not attached to an Activity yet")
            is MainActivity -> activity.navigator
            else -> throw IllegalStateException("Fragment attached to unknown Activity: ${activity::class.java.simpleName}")
        }
    }

    override fun start(intent: Intent) {
        startActivity(intent)
    }

    override fun openUrl(url: String) {
        // Sends a plain ACTION_VIEW intent, letting the system pick the handler.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the url in a Custom Tab; nothing happens when the fragment has no context.
     */
    override fun openUrlExternal(url: String) {
        val context = context ?: return
        val builder = CustomTabsIntent.Builder().build()
        builder.launchUrl(context, Uri.parse(url))
    }

    override fun openUrlInternal(url: String, title: String, needShowButton: Boolean) {
        val fragmentNavigator = getFragmentNavigator() ?: return
        // With needShowButton, it opens the web view variant that has a button and no title;
        // otherwise it opens the titled web view.
        if (needShowButton) {
            fragmentNavigator.changeFragment(
                WebViewScreenWithButtonFragment.newInstance(url = url)
            )
        } else {
            fragmentNavigator.changeFragment(
                WebViewScreenFragment.newInstance(title = title, url = url)
            )
        }


    }

    override fun call(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun back() {
        activity?.onBackPressed()
    }

    /**
     * Called from onViewCreated, and only when a network is connected.
     */
    protected open fun requestData() {
        // override me
    }

    override fun onStart() {
        super.onStart()
        // Subscribes only when the activity is a BottomNavigationBarActivity. Events are observed
        // on the main thread, and only "hide_action" is acted on.
        eventsDisposable = (activity as? BottomNavigationBarActivity)?.eventsSubject
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeWithErrorLogConsumer { event ->
                if (event == "hide_action") {
                    reload()
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // Disposed in onStop, so no reload runs while stopped; the next onStart subscribes again.
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so both broadcasts are handled only
        // while the fragment is resumed.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    hideProgressBarBroadcastReceiver,
                    IntentFilter(HIDE_PROGRESS_BAR_FILTER)
                )
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    showErrorWithMessageBroadCastReceiver,
                    IntentFilter(SHOW_ERROR_WITH_MESSAGE)
                )
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(hideProgressBarBroadcastReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(showErrorWithMessageBroadCastReceiver)
        }
    }

    override fun addToCalendar(title: String, date: Date, startTime: String, endTime: String) {
        // Starts whatever activity the intent from CalendarManager targets for the title, date and
        // times.
        startActivity(CalendarManager.createEvent(title, date, startTime, endTime))
    }

    override fun showRateAppDialog(intervalInSeconds: Int) {
        // Delays by intervalInSeconds times ONE_SECOND milliseconds; for example, 5 gives 5000 ms.
        // The Handler posts to the looper of the calling thread.
        Handler().postDelayed({
            var rateAppData = getRateData()
            // When nothing is stored, a new record dated today is used, and it is not saved at
            // this point.
            if (rateAppData == null) {
                rateAppData =
                    RateAppData(lastRateDate = DateSmallFormatter.format(Date()))
            }
            if (hasNeedShowRateAppDialog(rateAppData)) {
                showRateAlert(rateAppData)
                // The buy-service flag is cleared each time the prompt is shown, whatever the user
                // then chooses.
                changeBuyServiceStatusToFalse()
            }
        }, intervalInSeconds * ONE_SECOND.toLong())
    }

    fun buyServiceClicked() {
        // Sets the flag that hasBuyServiceBeenClicked reads; showRateAppDialog clears it again
        // once the prompt appears.
        ZalviTixApp.appContext
            .getSharedPreferences(BUY_SERVICE_CLICKED_STATUS_SHARED_PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(BUY_SERVICE_CLICKED_STATUS_NAME, true)
            .apply()
    }

    override fun hasBuyServiceBeenClicked(): Boolean =
        ZalviTixApp.appContext
            .getSharedPreferences(BUY_SERVICE_CLICKED_STATUS_SHARED_PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(BUY_SERVICE_CLICKED_STATUS_NAME, false)

    private fun changeBuyServiceStatusToFalse() {
        ZalviTixApp.appContext
            .getSharedPreferences(BUY_SERVICE_CLICKED_STATUS_SHARED_PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(BUY_SERVICE_CLICKED_STATUS_NAME, false)
            .apply()
    }

    private fun showRateAlert(rateAppData: RateAppData) {
        showDialog(
            message = ZalviTixApp.appContext.getString(R.string.rate_app_alert_text),
            positiveButton = ZalviTixApp.appContext.getString(R.string.rate_app_agree_text),
            negativeButton = ZalviTixApp.appContext.getString(R.string.rate_app_disagree_text),
            listener = { dialog, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss()
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    rateAppData.rateCount++
                    rateAppData.lastRateDate = DateSmallFormatter.format(Date())
                    saveRateData(rateAppData)
                    openGooglePlay()
                }
            }
        )
    }

    private fun openGooglePlay() {
        // A non-blank Settings page id builds a market details URI; a blank one falls back to the
        // generic store web URL.
        val googlePlayUri = if (Settings.GOOGLE_PLAY_PAGE.trim().isNotEmpty()) {
            Uri.parse(GOOGLE_PLAY_APP_DETAILS_URL + Settings.GOOGLE_PLAY_PAGE)
        } else {
            Uri.parse(GOOGLE_PLAY_URL)
        }
        val sendIntent = Intent(Intent.ACTION_VIEW, googlePlayUri)
        // The flags keep the store screen out of this app's history and open it as a separate
        // document task.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(sendIntent)
            // The metric is reported only after startActivity returns without throwing.
            YandexMetrica.reportEvent(MetricaEvent.RATE_APP)
        } catch (e: Exception) {
            // Any failure here, for example no app able to handle the URI, falls back to the
            // second store intent.
            openAppGallery()
        }
    }

    private fun openAppGallery() {
        try {
            val browserIntent = Intent("com.huawei.appmarket.appmarket.intent.action.AppDetail.withid")
            // The intent targets one package explicitly, with the app id from Settings; if that
            // app is missing, startActivity throws and the error goes to ErrorHandler.
            browserIntent.setPackage("com.huawei.appmarket")
            browserIntent.putExtra("appId", Settings.APP_GALLERY_PAGE)
            startActivity(browserIntent)
            YandexMetrica.reportEvent(MetricaEvent.RATE_APP)
        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }
    }

    private fun hasNeedShowRateAppDialog(rateAppData: RateAppData): Boolean {
        // A record with rateCount 0 is always eligible. Otherwise at least 122 days must have
        // passed since the last rating: 100 days gives false and 130 gives true. A date that
        // cannot be parsed gives false.
        if (rateAppData.rateCount == 0) return true
        val lastRateDate = DateSmallFormatter.parse(rateAppData.lastRateDate)
        return lastRateDate != null && getDiffDaysBetweenTwoDates(lastRateDate, Date()) >= ONE_THIRD_OF_THE_YEAR
    }

    private fun getRateData(): RateAppData? {
        val rateAppSharedPref = ZalviTixApp.appContext.getSharedPreferences(
            RATE_APP_SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        val jsonDate = rateAppSharedPref.getString(RATE_APP_DATA_KEY, null)
        // Deserializes the stored JSON with Gson and returns null when no value has been saved.
        return if (jsonDate != null) gson.fromJson<RateAppData>(
            jsonDate,
            object : TypeToken<RateAppData>() {}.type
        ) else null
    }

    private fun saveRateData(rateAppData: RateAppData) {
        val rateAppSharedPref = ZalviTixApp.appContext.getSharedPreferences(
            RATE_APP_SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        // Replaces the whole stored record with its JSON; apply writes asynchronously.
        val jsonDate = gson.toJson(rateAppData)
        val editor = rateAppSharedPref.edit()
        editor.putString(RATE_APP_DATA_KEY, jsonDate)
        editor.apply()
    }

    companion object {
        /**
         * Given in seconds; showRateAppDialog turns 5 into 5000 ms when this value is passed.
         */
        const val RATE_APP_ALERT_DEFAULT_INTERVAL = 5
        const val TAG = "BaseFragment"
        /**
         * The action that the local hide-progress receiver filters on.
         */
        const val HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER"
        /**
         * The action that the local show-error receiver filters on.
         */
        const val SHOW_ERROR_WITH_MESSAGE = "SHOW_ERROR_WITH_MESSAGE"
        const val BUY_SERVICE_CLICKED_STATUS_SHARED_PREF_NAME = "buy_service_clicked_status_shared_pref_name"
        const val BUY_SERVICE_CLICKED_STATUS_NAME = "buy_service_clicked_status_name"
        private const val GOOGLE_PLAY_APP_DETAILS_URL = "market://details?id="
        private const val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/"
        private const val HELP = "https://help.support-desk.example/"
        private const val RATE_APP_SHARED_PREF_NAME = "RATE_APP_SHARED_PREF_NAME"
        private const val RATE_APP_DATA_KEY = "RATE_APP_DATA_KEY"
        /**
         * Milliseconds per second, used to turn the rate dialog delay into a Handler delay.
         */
        private const val ONE_SECOND = 1000
        /**
         * The minimum number of days between ratings checked by hasNeedShowRateAppDialog.
         */
        private const val ONE_THIRD_OF_THE_YEAR = 122 // in days

        /**
         * Shared by every fragment through the companion. They are set by
         * setErrorMessageAndTitleFromBack or connectionTimeOutError, read when an error dialog is
         * built, and reset by showCommonErrorMessage.
         */
        var ERROR_MESSAGE_FROM_BACK = ""
        var ERROR_TITLE_FROM_BACK = ""
        /**
         * Only stores the values; they appear the next time any fragment calls
         * showCommonErrorMessage.
         */
        fun setErrorMessageAndTitleFromBack(title: String, message: String) {
            ERROR_MESSAGE_FROM_BACK = message
            ERROR_TITLE_FROM_BACK = title
        }

        fun connectionTimeOutError() {
            // Fills both fields from string resources, shown only when showCommonErrorMessage
            // later runs.
            ERROR_MESSAGE_FROM_BACK =
                ZalviTixApp.appContext.getString(R.string.connection_timeout_error_message)
            ERROR_TITLE_FROM_BACK =
                ZalviTixApp.appContext.getString(R.string.connection_timeout_error_title)

        }
    }
}
