/*
 * Shows the app languages as a checkbox list, reusing the club-selection screen layout and
 * binding. initPresenter builds the presenter through AppLanguageAssembler. createView inflates
 * the binding, and initViewsKotlin attaches the adapter and overrides the texts. requestData asks
 * the presenter, which calls initLanguages back with items that replace the adapter's backing
 * list. A row with the current language shows a filled, disabled checkbox. A user tap that checks
 * any other row closes the pull-up and passes that row's ISO code to the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.AppLanguageSelectionItemBinding
import bramerex.ru.zalvitix.databinding.SelectClubScreenBinding
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.AppLanguageAssembler
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.model.AppLanguageItem
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.EditAppLanguagePresenter
import bramerex.ru.zalvitix.util.getCurrentAppLanguage

class EditAppLanguageFragment : BaseFragment<EditAppLanguagePresenter>(), EditAppLanguageView {

    private lateinit var screenBinding: SelectClubScreenBinding
    /**
     * Typed as Any because the adapter is built over this list; rows are cast back to
     * AppLanguageItem on bind.
     */
    private val languages = mutableListOf<Any>()
    /**
     * Created at field initialisation, but the onBind body, including requireContext and
     * presenter, runs only when a row is bound.
     */
    private val languagesAdapter = LastAdapter(languages, BR.item)
            .map<AppLanguageItem, AppLanguageSelectionItemBinding>(R.layout.app_language_selection_item) {
                onBind {
                    // The item is looked up by adapter position in the shared list.
                    val languageItem = languages[it.adapterPosition] as AppLanguageItem
                    val languageItemBinding = it.binding as AppLanguageSelectionItemBinding
                    Glide.with(requireContext())
                            .load(languageItem.icon)
                            .circleCrop()
                            .into(languageItemBinding.languageIcon)
                    languageItemBinding.languageNameTv.text = languageItem.languageName

                    // The listener is set before the checked state is changed below. The isPressed
                    // guard ignores those programmatic changes and recycled rows, so only a real
                    // touch reacts.
                    languageItemBinding.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                        if (compoundButton.isPressed) {
                            // Unchecking is ignored; only a box turning checked selects a
                            // language.
                            if (isChecked) {
                                // The pull-up is dismissed before the presenter triggers the
                                // restart.
                                dismissPullUp()
                                presenter.languageClicked(requireActivity(), languageItem.iso)
                            }
                        }
                    }

                    // Selection is decided from the current language at bind time, not from the
                    // item's isChecked field.
                    if (getCurrentAppLanguage() == languageItem.iso) {
                        languageItemBinding.checkbox.apply {
                            background = createSelectedStateBackground()
                            isChecked = true
                            // Disabled so the active language can be neither unchecked nor chosen
                            // again.
                            isEnabled = false
                        }
                    } else {
                        languageItemBinding.checkbox.apply {
                            setBackgroundResource(R.drawable.club_checkbox_unselected)
                            isChecked = false
                            isEnabled = true
                        }
                    }

                }
            }

    /**
     * Draws a circle in the primary colour with the check drawable on top, inset 8 px on every
     * side.
     */
    private fun createSelectedStateBackground(): Drawable {

        val circleShape = ShapeDrawable()
        circleShape.shape = OvalShape()
        circleShape.paint.color = Settings.COLOR_PRIMARY
        val selectedDrawable = resources.getDrawable(R.drawable.check_drawable, null)
        // The !! throws if the check drawable cannot be loaded.
        val layerList = arrayOf(circleShape, selectedDrawable!!)
        return LayerDrawable(layerList).apply { setLayerInset(1, 8, 8, 8, 8) }
    }

    override fun initPresenter() {
        super.initPresenter()
        AppLanguageAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToParent is false because the root view is returned to the caller.
        screenBinding = SelectClubScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        languagesAdapter.into(screenBinding.clubListView)
        screenBinding.clubListView.layoutManager = LinearLayoutManager(requireContext())

        screenBinding.textView2.text = getString(R.string.change_language_title_text)
        screenBinding.textView9.text = getString(R.string.change_language_alert)

        // INVISIBLE keeps the button's space in the layout while hiding it; disabling also blocks
        // clicks.
        screenBinding.clubsContactsButton.visibility = View.INVISIBLE
        screenBinding.clubsContactsButton.isEnabled = false
    }

    override fun requestData() {
        presenter.getAppSupportLanguages()
    }

    /**
     * The same list instance is refilled, so the adapter's reference stays valid;
     * notifyDataSetChanged then rebinds every row.
     */
    override fun initLanguages(languagesList: List<AppLanguageItem>) {
        languages.clear()
        languages.addAll(languagesList)
        languagesAdapter.notifyDataSetChanged()
    }
}
