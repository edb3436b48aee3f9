/*
 * Shows the selected club's icon, name and address, with taps that open contacts or a club picker
 * in a pull-up. The skeleton appears when the view is constructed and is hidden in initialize.
 * requestData asks the presenter for the club with FkClub.selectedClubId, and the presenter fills
 * the view through updateClubBlock. Picking another club resets several shared singletons and
 * reloads the data.
 */
package bramerex.ru.zalvitix.blocks.more_club_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_club_block.presenter.MoreClubBlockPresenter
import bramerex.ru.zalvitix.blocks.more_club_block.view.MoreClubBlockView
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.databinding.MoreClubBlockViewBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.profile.login3.main.AuthTypesInstance
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MoreClubBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseBlock(context, attrs),
    MoreClubBlockView {
    private val binding = MoreClubBlockViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var presenter: MoreClubBlockPresenter
    /**
     * Property initializers run in declaration order, so binding is already inflated when the
     * skeleton binds to binding.root. Moving this above binding would break it.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.club_block_skeleton)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initPresenter() {
        presenter = MoreClubBlockAssembler().assemble(this)
    }

    override fun softRequestData() {
        requestData()
    }

    override fun requestData() {
        presenter.getSelectedClubData(FkClub.selectedClubId)
    }

    /**
     * Loading is marked finished and the skeleton hidden at once. Name and address appear later,
     * when the presenter calls updateClubBlock.
     */
    override fun initialize(item: BaseItem) {
        super.initialize(item)
        bindContainers()
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    /**
     * The icon is looked up by name as a drawable in the app package. A missing name gives 0,
     * which resizeResource turns into the gradient fallback. A null clubData clears both texts.
     */
    override fun updateClubBlock(clubData: ClubData?) {
        Glide.with(ZalviTixApp.appContext).load(resizeResource(resources.getIdentifier(ClubSettings.get().icon,
            "drawable", ZalviTixApp.PACKAGE_NAME)))
            .circleCrop()
            .placeholder(UIUtils.createGradientDrawableWithIcon(intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK),
                R.drawable.ic_location_new))
            .into(binding.clubImage)
        binding.clubName.text = clubData?.name
        binding.clubAddress.text = clubData?.address
    }

    private fun bindContainers() {
        // The change button is hidden only for exactly one club. If clubs is null, size is null,
        // which is not 1, so the button stays visible.
        if (FkClub.clubs?.size == 1) {
            binding.changeContainer.visibility = GONE
        }
        binding.contactsContainer.setOnClickListenerHaptic {
            val contactsFragment = ContactsFragment()
            showScreen(contactsFragment)
        }
        binding.changeContainer.setOnClickListenerHaptic {
            val selectClubScreen = SelectClubScreen()
            // After a new club is chosen, this clears auth types, reloads club data and navigates
            // to a fresh More instance. The account-update flag is set after navigation, so it
            // lands on whichever main fragment the navigator holds then. The schedule is marked
            // not loaded.
            selectClubScreen.setOnDismissListener(object : SelectClubDismissCallback {
                override fun onClubChecked() {
                    AuthTypesInstance.instance.clear()
                    presenter.getSelectedClubData(FkClub.selectedClubId)
                    getFragmentNavigatorInstance().navigateToMoreNewInstance()
                    (getFragmentNavigatorInstance().mainFragmentInstance as? NewMoreScreen)?.doUpdateAccountData = true
                    ScheduleLoadedStorage.instance.isScheduleLoaded = false
                }
            })
            showFragmentInPullUp(selectClubScreen)
        }
    }

    /**
     * A resource id of 0 means the lookup failed and returns the gradient icon. Otherwise the
     * drawable is wrapped with a 64 px inset on every side, so a 256×256 icon becomes 384×384,
     * with the icon centered before circleCrop.
     */
    private fun resizeResource(res: Int) : Drawable {
        if (res==0){
            return UIUtils.createGradientDrawableWithIcon(intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK),
                R.drawable.ic_location_new)
        }
        val image = resources.getDrawable(res)
        val layerDrawable = LayerDrawable(arrayOf(image));
        layerDrawable.setLayerInset(
            0, /*we set index zero  which is coming from above array*/
            64, /*left padding*/
            64, /*top padding*/
            64, /*right padding*/
            64);
        return layerDrawable;
    }

}
