/*
 * Builds the app's toolbar by inflating ToolbarBinding into this Toolbar, then lets screens switch
 * its parts on and off. At construction the club selector reads the shared FkClub state for its
 * label and visibility, and its taps go to whichever ClubSelectionListener was set last. The left
 * side holds the back image, the close image or custom views, and showing one of these clears the
 * others. The centre shows either a plain title or trainerView, and colours follow Settings and
 * ZalviTixApp.isNightMode.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ToolbarBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class DefaultToolbar : Toolbar {
    val binding: ToolbarBinding
    /**
     * There is a single nullable slot, so addOnClubSelectionListener replaces any earlier
     * listener, and taps before one is set do nothing.
     */
    private var listener: ClubSelectionListener? = null

    /**
     * All three constructors run the same setup. The selector is read from FkClub only once, so
     * later changes reach it only through changeSelectorClubName or showClubSelection.
     */
    constructor(context: Context) : super(context) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        binding.gym.setOnClickListenerHaptic {
            listener?.onClick()
        }
        // Picks the club whose id matches FkClub.selectedClubId. If clubs is null or no id
        // matches, the text becomes null and the selector shows empty.
        binding.gym.text = FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }?.name
        // With exactly one club there is nothing to choose, so the selector is removed. A null
        // list gives a size of null, which is not 1, so the selector stays visible.
        if (FkClub.clubs?.size == 1) {
            binding.gym.visibility = View.GONE
        } else {
            binding.gym.visibility = View.VISIBLE
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        binding.gym.setOnClickListenerHaptic {
            listener?.onClick()
        }
        binding.gym.text = FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }?.name
        if (FkClub.clubs?.size == 1) {
            binding.gym.visibility = View.GONE
        } else {
            binding.gym.visibility = View.VISIBLE
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        binding.gym.setOnClickListenerHaptic {
            listener?.onClick()
        }
        binding.gym.text = FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }?.name
        if (FkClub.clubs?.size == 1) {
            binding.gym.visibility = View.GONE
        } else {
            binding.gym.visibility = View.VISIBLE
        }
    }

    fun changeSelectorClubName(name: String) {
        binding.gym.text = name
    }

    /**
     * Hides the back and close images only and leaves any custom left views in place.
     */
    fun setDefaultState(showNotificationView: Boolean) {
        showToolbarBackButton(false)
        showToolbarCloseButton(false)
    }

    /**
     * Hides trainerView with INVISIBLE, so it keeps its space. The title's own visibility is left
     * as is, so it stays hidden after addCustomViewInsteadTitle until hideTrainerShowTitle runs.
     */
    fun setText(title: String) {
        binding.trainerView.visibility = View.INVISIBLE
        binding.title.text = title
        if (Settings.IS_CLIENT_APPLICATION) binding.title.setTextColor(getNavigationBarTextColor())
    }

    /**
     * Each call sets a new click listener on trainerView, which replaces the one from any earlier
     * call.
     */
    fun addCustomViewInsteadTitle(
        title: String,
        subtitle: String,
        avatarUrl: String,
        function: () -> Unit
    ) {
        binding.title.visibility = View.INVISIBLE
        binding.trainerView.showHideArrow(false)
        binding.trainerView.visibility = View.VISIBLE
        binding.trainerView.setTransparentBackground()
        binding.trainerView.setTitle(title)
        binding.trainerView.setSubtitle(subtitle)
        binding.trainerView.setAvatar(avatarUrl)

        binding.trainerView.setOnClickListener {
            function()
        }
    }

    fun hideTrainerShowTitle() {
        binding.title.visibility = View.VISIBLE
        binding.trainerView.visibility = View.GONE
    }

    private fun getNavigationBarTextColor(): Int {
        return if (!ZalviTixApp.isNightMode) {
            Settings.NAVIGATION_BAR_TEXT_COLOR
        } else {
            Settings.NAVIGATION_BAR_NIGHT_TEXT_COLOR
        }
    }

    /**
     * The passed colour is used only in day mode. At night it is ignored in favour of
     * Settings.NAVIGATION_BAR_NIGHT_COLOR.
     */
    private fun getNavigationBarBgColor(navigationBarColor: Int): Int {
        return if (!ZalviTixApp.isNightMode) {
            navigationBarColor
        } else {
            Settings.NAVIGATION_BAR_NIGHT_COLOR
        }
    }

    /**
     * Appends without clearing, so repeated calls stack views in llRight until
     * removeViewsFromRight runs.
     */
    fun addViewToRight(view: View) {
        binding.llRight.addView(view)
    }

    fun removeViewsFromRight() {
        binding.llRight.removeAllViews()
    }

    /**
     * Unlike the right side, the left holds one custom view at a time. It is cleared first, and
     * the back and close images are hidden.
     */
    fun addViewToLeft(view: View) {
        removeViewsFromLeft()
        binding.llLeft.addView(view)

        showToolbarBackButton(false)
        showToolbarCloseButton(false)
    }

    fun removeViewsFromLeft() {
        binding.llLeft.removeAllViews()
    }

    /**
     * The back and close images get the same action, so whichever one is visible triggers it.
     */
    fun setBackButtonAction(action: () -> Unit) {
        binding.backImage.setOnClickListenerHaptic {
            action()
        }

        binding.closeImage.setOnClickListenerHaptic {
            action()
        }
    }

    fun setBgColor(navigationBarColor: Int) {
        binding.toolbar.setBackgroundColor(getNavigationBarBgColor(navigationBarColor))
    }

    /**
     * Back and close exclude each other: showing one hides the other and drops the custom left
     * views. The nested call passes false, which only sets GONE, so the two methods go at most one
     * level deep into each other.
     */
    fun showToolbarBackButton(show: Boolean) {
        if (show) {
            binding.backImage.visibility = View.VISIBLE
            showToolbarCloseButton(false)
            removeViewsFromLeft()
        } else binding.backImage.visibility = View.GONE
    }

    /**
     * Hiding uses INVISIBLE, which keeps the selector's space, while the single-club case in the
     * constructors uses GONE.
     */
    fun showClubSelection(show: Boolean) {
        if (show)
            binding.gym.visibility = View.VISIBLE
        else
            binding.gym.visibility = View.INVISIBLE
    }

    fun addOnClubSelectionListener(listener: ClubSelectionListener) {
        this.listener = listener
    }

    fun showToolbarCloseButton(show: Boolean) {
        if (show) {
            binding.closeImage.visibility = View.VISIBLE
            showToolbarBackButton(false)
            removeViewsFromLeft()
        } else binding.closeImage.visibility = View.GONE
    }

    /**
     * Returns the inner toolbar view from the binding, which is the one setBgColor paints.
     */
    val toolbar: Toolbar
        get() = binding.toolbar
}
