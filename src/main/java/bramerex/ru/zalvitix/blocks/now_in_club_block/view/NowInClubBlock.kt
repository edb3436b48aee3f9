/*
 * Shows how many clients are in the selected club right now and, when the community setting allows
 * it, up to three avatars and a tap that opens the full client list. The block is wired by
 * `initPresenter`, which must run before `requestData` because the presenter is set late. The
 * presenter answers through one of several callbacks: `receivedClientsInClub` with a list or with
 * a bare count, `hideBlock`, or `finistBlockLoading`. Each callback marks the block as finished.
 * The data callbacks also hide the shimmer skeleton that is shown from construction.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import kotlin.random.Random

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.assembler.MoreNowInClubBlockAssembler
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.blocks.now_in_club_block.presenter.MoreNowInClubBlockPresenter
import bramerex.ru.zalvitix.databinding.BlockNowInClubBinding
import bramerex.ru.zalvitix.screens.clients_screen.ClientsScreen
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

@SuppressLint("SetTextI18n")
class NowInClubBlock : BaseBlock, MoreNowInClubBlockView {

    /**
     * The binding is attached to this view and declared before `blockSkeleton`, because the
     * skeleton binds to `binding.root` while the properties are being initialised.
     */
    private val binding: BlockNowInClubBinding = BlockNowInClubBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The shimmer placeholder covers the real layout from construction until `hideBlockSkeleton`
     * is called.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.now_in_club_skeleton)
        .angle(0).color(R.color.shimmer).show()

    private lateinit var presenter: MoreNowInClubBlockPresenter

    override fun initPresenter() {
        presenter = MoreNowInClubBlockAssembler().assemble(this)
    }

    @SuppressLint("RestrictedApi")
    override fun requestData() {
        // The presenter gets the auth state and the currently selected club id, and it picks which
        // callback to answer with.
        presenter.getClientsIn(User.getInstance().isAuthenticated(), ClubSettings.selectedClubId)
    }

    override fun receivedClientsInClub(list: List<ClubClientEntity>) {
        // The count is simply the list size, so an empty list shows "0".
        binding.inClubCount.text = list.size.toString()
        if (CommunitySettings.SHOW_CLIENTS_IN_CLUB) {
            // The tap action is installed only when the flag is on; otherwise the root has no
            // click handler from here.
            binding.root.setOnClickListenerHaptic {
                showScreen(ClientsScreen.newInstance(list.map {
                    // Each client is copied with its fourth constructor argument blanked to an
                    // empty string before it is handed to the clients screen.
                    ClubClientEntity(
                        it.id,
                        it.clubId,
                        it.name,
                        "",
                        it.image_url,
                    )
                }
                ))
            }
        }


        val imageList = randomAvatarList(list)

        if (CommunitySettings.SHOW_CLIENTS_IN_CLUB) {
            binding.tripleImageView.setImages(imageList)
        }
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    // Up to three avatars in random order; the client name stands in for a missing image
    private fun randomAvatarList(list: List<ClubClientEntity>): List<String> {
        val mutableList = list.toMutableList()
        val avatarUrls = mutableListOf<String>()
        if (list.size <= 3) {
            list.forEach {
                avatarUrls.add(it.image_url.ifEmpty {
                    it.name
                })
            }
        } else {
            while (true) {
                if (avatarUrls.size != 3) {
                    val random = Random.nextInt(mutableList.size)
                    val client = mutableList[random]
                    avatarUrls.add(client.image_url.ifEmpty { client.name })
                    mutableList.removeAt(random)
                } else {
                    break
                }
            }
        }
        return avatarUrls
    }

    override fun receivedClientsInClub(count: Int) {
        // This count-only answer leaves the avatars and the tap action untouched.
        binding.inClubCount.text = count.toString()
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    /**
     * Collapses the whole block but still marks loading as finished, so it counts as done with no
     * data shown.
     */
    override fun hideBlock() {
        binding.root.visibility = View.GONE
        setFinishedLoading(true)
    }


    override fun finistBlockLoading() {
        setFinishedLoading(true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
