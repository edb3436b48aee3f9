/*
 * Base activity that owns the app's DefaultToolbar and gives fragments one-call helpers for its
 * title, colour, back and close buttons, club selector and side views. initToolbar must run once a
 * layout containing R.id.toolbarLayout is in place. Until then toolbar is null, and every helper
 * quietly does nothing through its null-safe call. setToolbar resets the toolbar on each call, so
 * views that fragments put on the right must be added after the title is set.
 */
package bramerex.ru.zalvitix.app

import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.LogActivity
import bramerex.ru.zalvitix.ui.ClubSelectionListener
import bramerex.ru.zalvitix.ui.DefaultToolbar

/**
 * An activity with the app's toolbar (R.id.toolbarLayout, a [DefaultToolbar]): its title and colour,
 * back/close buttons, club selector and the views fragments put on its sides.
 */
open class ToolbarActivity : LogActivity() {

    /**
     * This stays null when the current layout has no toolbarLayout view.
     */
    protected var toolbar: DefaultToolbar? = null

    protected fun initToolbar() {
        toolbar = findViewById(R.id.toolbarLayout)
        toolbar?.let {
            setSupportActionBar(it)
            // The action bar's own title is switched off because titles are shown through
            // toolbar.setText.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.setBgColor(Settings.NAVIGATION_BAR_COLOR)
        }
    }

    /**
     * The toolbar hides only when Settings.NAVIGATION_BAR_COLOR is 0. With any other configured
     * colour, the empty title leaves it visible.
     */
    fun setEmptyToolbarTitle() {
        setToolbarTitle("")
    }

    /**
     * Uses the configured bar colour and notifications-view flag as the defaults.
     */
    fun setToolbarTitle(title: String) {
        setToolbar(title, Settings.NAVIGATION_BAR_COLOR, Settings.IS_NOTIFICATIONS_VIEW_VISIBLE)
    }

    fun setToolbar(title: String, navigationBarBackgroundColor: Int, showNotificationsView: Boolean) {
        val toolbar = toolbar ?: return
        toolbar.setDefaultState(showNotificationsView)
        toolbar.hideTrainerShowTitle()
        toolbar.setText(title)
        toolbar.setBgColor(navigationBarBackgroundColor)
        // Right-side views from an earlier screen are dropped here on every title change.
        toolbar.removeViewsFromRight()
        // an empty title without a colour hides the toolbar (BaseFragment.hideToolbar)
        toolbar.visibility = if (title.isEmpty() && navigationBarBackgroundColor == 0) View.GONE else View.VISIBLE
    }

    fun setToolbarBackAction(action: () -> Unit) {
        toolbar?.setBackButtonAction(action)
    }

    fun addViewsToRight(view: View) {
        toolbar?.addViewToRight(view)
    }

    fun addViewToLeft(view: View) {
        toolbar?.addViewToLeft(view)
    }

    fun removeViewsFromLeft() {
        toolbar?.removeViewsFromLeft()
    }

    fun addTrainerViewToCenter(title: String, subtitle: String, url: String, func: () -> Unit) {
        toolbar?.addCustomViewInsteadTitle(title, subtitle, url, func)
    }

    fun hideTrainerView() {
        toolbar?.hideTrainerShowTitle()
    }

    /**
     * Showing the button always rebinds it to onBackPressed. An action set earlier through
     * setToolbarBackAction is therefore replaced, so set a custom action after this call.
     */
    fun showToolbarBackButton(show: Boolean) {
        toolbar?.showToolbarBackButton(show)
        if (show) {
            toolbar?.setBackButtonAction { onBackPressed() }
        }
    }

    /**
     * The close button shares the back action, so it behaves the same as the back button.
     */
    fun showToolbarCloseButton(show: Boolean) {
        toolbar?.showToolbarCloseButton(show)
        if (show) {
            toolbar?.setBackButtonAction { onBackPressed() }
        }
    }

    fun showToolbarClubSelection(show: Boolean) {
        toolbar?.showClubSelection(show)
    }

    fun setOnClubSelectionListener(listener: ClubSelectionListener) {
        toolbar?.addOnClubSelectionListener(listener)
    }

    fun changeClubSelectorName(name: String) {
        toolbar?.changeSelectorClubName(name)
    }
}
