/*
 * Base class for dialog fragments that implement BaseView. It wraps each subclass layout in a
 * shared base_fragment container that also holds the error label, and runs the subclass hooks in a
 * fixed order: initPresenter, initViews(view) and initViews(view, inflater) in onCreateView, then
 * initViewsKotlin and requestData in onViewCreated. It also offers a progress dialog, alerts,
 * toasts, error screens, toolbar changes made through MainActivity, and intents for URLs, phone
 * calls and calendar events. While the fragment is resumed, a local broadcast receiver hides the
 * progress dialog. onDestroyView drops the view references and detaches the presenter.
 */
package bramerex.ru.zalvitix.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yandex.metrica.YandexMetrica;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.FragmentNavigator;
import bramerex.ru.zalvitix.app.MainActivity;
import bramerex.ru.zalvitix.app.analytics.MetricaEvent;
import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment;
import bramerex.ru.zalvitix.util.CalendarManager;
import bramerex.ru.zalvitix.util.UIUtils;

@Deprecated
public abstract class BaseDialogFragment<Presenter> extends DialogFragment implements BaseView {

    public static final String TAG = "BaseDialogFragment";

    /**
     * The container is the root returned to the framework and is null after onDestroyView; the
     * error label and error screen methods check it before doing anything.
     */
    private ViewGroup containerView;
    /**
     * This is the subclass layout inside the container, hidden while an error label or error
     * screen is shown.
     */
    private View view;

    protected ProgressDialogFragment progressDialogFragment;
    protected FullScreenDialogImage fullScreenDialogImage;
    protected TextView errorLabel;
    protected Presenter presenter;

    /**
     * Any local broadcast with this action hides the progress dialog while this fragment is
     * resumed.
     */
    public static final String HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER";

    /**
     * This field starts as the view found in the base layout, and each addErrorScreen call
     * replaces it with a newly inflated layout that removeErrorScreen later takes away.
     */
    private View layoutErrorLabelWithIcon = null;
    /**
     * This is the view that an error screen hid; removeErrorScreen makes it visible again.
     */
    private View hiddenView = null;

    /**
     * The same receiver instance is registered in onResume and unregistered in onPause, which
     * unregistering needs.
     */
    private final HideProgressBarBroadcastReceiver hideProgressBarBroadcastReceiver = new HideProgressBarBroadcastReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRetainInstance keeps this instance across configuration changes, so on a later
        // onCreate the progress dialog already exists and is not recreated.
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.setCancelable(true);
            setRetainInstance(true);
        }
    }

    @Override
    public void showImageInFullScreen(String imageUrl) {
        fullScreenDialogImage = new FullScreenDialogImage(imageUrl);
        fullScreenDialogImage.setCancelable(true);
        // The dialog goes into the child fragment manager, so it belongs to this fragment and not
        // to the activity.
        fullScreenDialogImage.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideFullScreenImage() {
        // This only works after showImageInFullScreen has set the field.
        fullScreenDialogImage.dismiss();
    }

    @Override
    public void showProgressBar() {
        progressDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideProgressBar() {
        // The isAdded check makes extra hide calls, such as a broadcast arriving when no dialog is
        // showing, do nothing.
        if (progressDialogFragment.isAdded()) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        String title = getString(R.string.no_internet_connection);
        String message = getString(R.string.no_internet_connection_desc);
        showAlert(title, message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base container is inflated without being attached, then the subclass layout from
        // getLayoutResource is added inside it, and the container is what the framework receives.
        containerView = (ViewGroup) inflater.inflate(R.layout.base_fragment,
                container,
                false);
        view = inflater.inflate(getLayoutResource(), container, false);
        containerView.addView(view);

        // Both error views come from the container, not from the subclass layout.
        errorLabel = containerView.findViewById(R.id.error_label);
        layoutErrorLabelWithIcon = containerView.findViewById(R.id.LayoutErrorLabelWithIcon);
        // initPresenter runs before both initViews hooks, so subclasses can use the presenter
        // while setting up views.
        initPresenter();

        initViews(view);
        initViews(view, inflater);
        return containerView;
    }

    protected void hideKeyboard() {
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager keyboard = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    protected void showKeyboard() {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(currentFocus, 0);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is requested only after every view hook has run.
        initViewsKotlin(view, savedInstanceState);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With these cleared, addErrorLabel and addErrorScreen do nothing until the view is
        // created again.
        view = null;
        containerView = null;
        clearPresenter();
    }

    protected void clearPresenter() {
        // A BasePresenter gets a null view and a BasePresenter2 gets clearView; a presenter of any
        // other type is left as it is.
        if (presenter != null && presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).setView(null);
        } else if (presenter != null && presenter instanceof BasePresenter2) {
            ((BasePresenter2) presenter).clearView();
        }
    }

    protected abstract int getLayoutResource();

    protected void initPresenter() {
    }


    protected void yandexMetricaEvent(String eventName) {
        // The event name is the MetricaEvent prefix followed by the given name.
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + eventName);
    }

    /**
     * The default empty name makes setToolbarTitle report the title itself to analytics;
     * subclasses override it to report a fixed name instead.
     */
    protected String getScreenName() {
        return "";
    }

    /**
     * use this method to call intents
     */
    @Override
    public void start(Intent intent) {
        startActivity(intent);
    }

    protected void setToolbarTitle(String title) {
        // The title is shown on the default navigation bar color from Settings.
        setToolbarTitle(title, Settings.NAVIGATION_BAR_COLOR);
    }

    protected void hideToolbar() {
        // An empty title on a transparent color hides the toolbar's look, and it still sends an
        // analytics event through setToolbarTitle.
        setToolbarTitle("", Color.TRANSPARENT);
    }

    protected void makeToolbarInvisible() {
        // INVISIBLE keeps the toolbar's space in the layout, unlike hideToolbar's transparent
        // color change.
        getActivity().findViewById(R.id.toolbarLayout).setVisibility(View.INVISIBLE);
    }

    protected void increaseContentFrameSize() {
        ConstraintLayout mainLayout = getActivity().findViewById(R.id.full_frame);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mainLayout);
        // The content frame's top is unhooked from the toolbar and pinned to the top of the full
        // frame, so content fills the toolbar area; the toolbar is then raised so it draws over
        // that content.
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP);
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP);

        constraintSet.applyTo(mainLayout);
        bringToolbarOnTopOfContent();
    }

    protected void returnBackContentFrameSize() {
        ConstraintLayout mainLayout = getActivity().findViewById(R.id.full_frame);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mainLayout);
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP);
        // This undoes increaseContentFrameSize by pinning the content frame's top back to the
        // toolbar's bottom.
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.toolbarLayout, ConstraintSet.BOTTOM);

        constraintSet.applyTo(mainLayout);
        bringToolbarOnTopOfContent();
    }

    protected void bringContentFrameOnTopOfToolbar() {
        getActivity().findViewById(R.id.content_frame).bringToFront();
    }

    protected void bringToolbarOnTopOfContent() {
        getActivity().findViewById(R.id.toolbarLayout).bringToFront();
    }

    protected void setToolbarTitle(String title, int color) {
        // An analytics event is sent on every title change, using the screen name when a subclass
        // gives one and the title otherwise.
        if (getScreenName().isEmpty()) {
            yandexMetricaEvent(title);
        } else {
            yandexMetricaEvent(getScreenName());
        }
        FragmentActivity activity = getActivity();
        // Only MainActivity can host the toolbar; any other activity is reported to ErrorHandler
        // with its class name, and the title is not set.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setToolbar(title, color, shouldShowNotificationsView());
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void addViewToToolbar(View view) {
        FragmentActivity activity = getActivity();
        // Like the title, views can be added only through MainActivity; other activities are
        // reported to ErrorHandler.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addViewsToRight(view);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void addTrainerViewToToolbar(String nameText,
                                           String trainerText,
                                           String photoUrl,
                                           Function0<Unit> onEmptyPhotoClick
    ) {
        FragmentActivity activity = getActivity();
        // The callback for a tap on an empty photo is passed to MainActivity unchanged.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addTrainerViewToCenter(nameText, trainerText, photoUrl, onEmptyPhotoClick);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    @Override
    public void dismissPullUp() {
        // When the fragment is detached there is no context, so no broadcast is sent.
        if (getContext() == null) {
            return;
        }
        // Local receivers listening for this action get the hide request.
        Intent intent = new Intent("hide_action");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    protected void showToolbarBackButton(Boolean flag) {
        FragmentActivity activity = getActivity();
        // Toolbar back and close buttons are also controlled only through MainActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolbarBackButton(flag);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void showToolbarCloseButton(Boolean flag) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolbarCloseButton(flag);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected boolean shouldShowNotificationsView() {
        // Subclasses can override this to choose the notifications view per screen instead of
        // using the Settings default.
        return Settings.IS_NOTIFICATIONS_VIEW_VISIBLE;
    }

    @Override
    public void showAlert(String title, String message) {
        // The short form leaves both accessibility descriptions empty.
        showAlert(title, message, "", "");
    }

    public void showAlert(String title, String message, String accessibilityTitle, String accessibilityDescription) {
        TextView customTitle = UIUtils.getAlertCustomTitle(getContext());
        customTitle.setText(title);
        customTitle.setContentDescription(accessibilityTitle);

        AlertDialog.Builder alertbox = new AlertDialog.Builder(getContext());
        // The custom title is used only when the title is non-empty, so an empty title gives an
        // alert with the message only.
        if (!title.isEmpty()) {
            alertbox.setCustomTitle(customTitle);
        }
        alertbox.setMessage(message);
        alertbox.setPositiveButton(R.string.alert_positive_button_good, null);

        AlertDialog alertDialog = alertbox.create();
        alertDialog.show();
        // The dialog's buttons exist only after show(), so the description is set after showing
        // it.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setContentDescription(accessibilityDescription);
    }

    @Override
    public void showDialog(String title, CharSequence message,
                           String positiveParam, String negativeParam,
                           DialogInterface.OnClickListener onClickListener) {

        Context context = getContext();

        // A detached fragment has no context, so the dialog is skipped.
        if (context == null) {
            return;
        }

        FKDialog.INSTANCE.show(context, title, message, positiveParam, negativeParam, onClickListener);
    }

    @Override
    public void showCommonErrorMessage() {
        // The common error passes an empty title, empty button labels and no listener to
        // showDialog.
        showDialog("", Settings.COMMON_ERROR_MESSAGE, "", "", null);
    }

    @Override
    public void showDefaultErrorMessage() {
        showCommonErrorMessage();
    }

    @Override
    public void showToast(String message) {
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    protected void addErrorLabel(String text) {
        addErrorLabel(text, "");
    }

    protected void addErrorLabel(String text, String description) {
        // When the activity or the container is gone, the call is ignored.
        if (getActivity() == null) {
            return;
        }
        if (containerView == null) {
            return;
        }
        // The label comes from the base layout and covers the place of the hidden subclass layout;
        // removeErrorLabel reverses both changes.
        errorLabel.setVisibility(View.VISIBLE);
        errorLabel.setText(text);
        errorLabel.setContentDescription(description);
        view.setVisibility(View.GONE);
    }

    protected void removeErrorLabel() {
        // Unlike addErrorLabel, this has no checks and needs the view to still exist.
        errorLabel.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String text, @DrawableRes int icon) {
        // By default the subclass layout is hidden and the error screen goes into the base
        // container.
        addErrorScreen(text, icon, view, containerView);
    }

    /**
     * Each call inflates a new screen and replaces the tracked one, so each addErrorScreen should
     * be paired with a removeErrorScreen, which removes only the latest screen.
     */
    protected void addErrorScreen(String text, @DrawableRes int icon, View hiddenView, ViewGroup containerView) {
        if (getActivity() == null) {
            return;
        }
        if (containerView == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated with the container for its layout params but without attaching
        // it, then added explicitly.
        layoutErrorLabelWithIcon = inflater.inflate(R.layout.error_label_with_icon, containerView, false);
        containerView.addView(layoutErrorLabelWithIcon);

        TextView errorLabel = layoutErrorLabelWithIcon.findViewById(R.id.textError);
        ImageView imageError = layoutErrorLabelWithIcon.findViewById(R.id.imageError);
        imageError.setImageResource(icon);
        errorLabel.setText(text);

        this.hiddenView = hiddenView;
        this.hiddenView.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String textTitle, String text, @DrawableRes int icon) {
        if (getActivity() == null) {
            return;
        }
        if (containerView == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        layoutErrorLabelWithIcon =
                inflater.inflate(R.layout.error_label_with_icon, containerView, false);
        containerView.addView(layoutErrorLabelWithIcon);

        ImageView imageError = layoutErrorLabelWithIcon.findViewById(R.id.imageError);
        TextView errorLabelTitle = layoutErrorLabelWithIcon.findViewById(R.id.textErrorTitle);
        // This variant also shows the title text view and always hides the subclass layout.
        errorLabelTitle.setVisibility(View.VISIBLE);
        TextView errorLabel = layoutErrorLabelWithIcon.findViewById(R.id.textError);

        imageError.setImageResource(icon);
        errorLabelTitle.setText(textTitle);
        errorLabel.setText(text);

        hiddenView = view;
        hiddenView.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void removeErrorScreen() {
        // After a removal both fields are null, so a second call returns here.
        if (layoutErrorLabelWithIcon == null) {
            return;
        }
        ((ViewGroup) layoutErrorLabelWithIcon.getParent()).removeView(layoutErrorLabelWithIcon);
        hiddenView.setVisibility(View.VISIBLE);
        hiddenView = null;
        layoutErrorLabelWithIcon = null;
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        // This casts to MainActivity, so the host activity must be one.
        return ((MainActivity) getActivity()).getNavigator();
    }

    @Override
    public void openUrl(String url) {
        // ACTION_VIEW lets the system choose an app that handles the URL.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openUrlExternal(String url) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The URL opens in a Custom Tab, and nothing happens when the fragment is detached.
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.launchUrl(context, Uri.parse(url));
    }

    @Override
    public void openUrlInternal(String url, String title, boolean needShowShareButton) {
        FragmentNavigator fragmentNavigator = getFragmentNavigator();
        // The page opens in-app only when the activity provides a navigator.
        if (fragmentNavigator !=null) {
            fragmentNavigator.changeFragment(WebViewScreenFragment.Companion.newInstance(title, url));
        }
    }

    @Override
    public void call(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call; for
        // example, "123" becomes "tel:123".
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Registered here and unregistered in onPause, so broadcasts hide the progress dialog only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(context).registerReceiver(hideProgressBarBroadcastReceiver, new IntentFilter(HIDE_PROGRESS_BAR_FILTER));
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(hideProgressBarBroadcastReceiver);
    }

    public void setPresenter(Presenter presenter) {
        // This sets the presenter from outside, as an alternative to overriding initPresenter.
        this.presenter = presenter;
    }

    @Override
    public void addToCalendar(String description, Date start, String duration, String title) {
        // CalendarManager builds the insert-event intent, and this fragment starts it.
        startActivity(CalendarManager.INSTANCE.createEvent(description, start, duration, title));
    }

    /**
     * These hooks are empty by default, and subclasses override the ones they need.
     */
    protected void requestData() {
    }

    @Override
    public void reload() {
    }

    protected void initViews(View view, LayoutInflater inflater) {
    }

    /**
     * @param view a root view
     */
    protected void initViewsKotlin(View view, Bundle savedInstanceState) {
    }

    protected void initViews(View view) {
    }

    /**
     * This is an inner class, so it reaches the enclosing fragment's progress dialog through
     * hideProgressBar.
     */
    class HideProgressBarBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            hideProgressBar();
        }
    }
}
