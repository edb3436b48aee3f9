/*
 * Shows how many clients are in the selected club, up to three of their avatars, and, when a
 * community setting allows it, opens a client list screen on tap. initPresenter builds the
 * presenter and attaches this block as its view. requestData then asks for the clients of
 * ClubSettings.selectedClubId. Results arrive through two receivedClientsInClub overloads, one
 * taking the full list and one taking only a count; both set the count text and mark loading
 * finished. A shimmer skeleton covers the block from construction until hideBlockSkeleton is
 * called.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvitix.kmm.blocks.more_now_in_club.assembler.MoreNowInClubAssembler
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import com.zalvitix.kmm.blocks.more_now_in_club.presenter.MoreNowInClubBlockPresenter
import com.zalvitix.kmm.blocks.more_now_in_club.presenter.MoreNowInClubBlockView

import kotlin.random.Random

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.entity.ClubClientEntity
import bramerex.ru.zalvitix.databinding.BlockNowInClubBinding
import bramerex.ru.zalvitix.screens.clients_screen.ClientsScreen

class NowInClubBlock(context: Context, attributeSet: AttributeSet? = null) :
    BaseBlock(context, attributeSet),
    MoreNowInClubBlockView {

    constructor(context: Context) : this(context, null)

    private val binding: BlockNowInClubBinding =
        BlockNowInClubBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var presenter: MoreNowInClubBlockPresenter

    /**
     * The skeleton is shown right away, during construction, so the placeholder is visible before
     * any data is requested.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.now_in_club_skeleton)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initPresenter() {
        presenter = MoreNowInClubAssembler().assemble()
        presenter.attachView(this)
    }


    /**
     * The presenter is lateinit, so initPresenter must run before this call or it throws.
     */
    override fun requestData() {
        presenter.getClientsIn(clubId = ClubSettings.selectedClubId)
    }

    override fun receivedClientsInClub(list: List<ClubClients>) {
        binding.inClubCount.text = list.size.toString()
        if (CommunitySettings.SHOW_CLIENTS_IN_CLUB)
            // The listener is set only while the flag is on, and each new list replaces the
            // previous listener, so a tap opens the latest list.
            binding.root.setOnClickListener {
                val clients = list.map {
                    // The fourth field is always passed as an empty string.
                    ClubClientEntity(it.id, it.clubId, it.name, "", it.image_url)
                }
                showScreen(ClientsScreen.newInstance(clients))
            }
        binding.tripleImageView.setImages(randomAvatarList(list))

        setFinishedLoading(true)
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    /**
     * With three or fewer clients it returns all of them in order. Otherwise it draws three
     * distinct clients at random, removing each pick from a copy so none repeats; with 5 clients
     * the indices come from 0..4, then 0..3, then 0..2. Each entry is the image URL, or the name
     * when the URL is empty.
     */
    private fun randomAvatarList(list: List<ClubClients>): List<String> {
        val list = list.toMutableList()
        val result = mutableListOf<String>()
        if (list.size <= 3) {
            list.forEach {
                result.add(it.image_url.ifEmpty { it.name })
            }
            return result
        }
        while (result.size != 3) {
            val index = Random.nextInt(list.size)
            result.add(list[index].image_url.ifEmpty { list[index].name })
            list.removeAt(index)
        }
        return result
    }

    /**
     * This overload updates only the number and leaves the avatars and click listener unchanged.
     */
    override fun receivedClientsInClub(count: Int) {
        binding.inClubCount.text = count.toString()

        setFinishedLoading(true)
    }
}
