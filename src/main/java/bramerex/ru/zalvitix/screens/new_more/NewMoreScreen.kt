/*
 * Screen that shows account items to signed-in users and logout items otherwise, loading them
 * through a presenter built by its assembler. requestData asks for an eNPS test only while the
 * Settings flag is unset and the user is authenticated. It fetches account data only when no
 * blocks exist yet or doUpdateAccountData is set. Items handed to initItems go straight to
 * setupScreen. A local broadcast receiver is registered in initViews for the CHAT_NOTIFICATION
 * action and removed in onStop; it refreshes the upper header block.
 */
package bramerex.ru.zalvitix.screens.new_more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_upper_header.view.MoreUpperHeaderBlock
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.new_more.logic.assembler.NewMoreScreenAssembler
import bramerex.ru.zalvitix.screens.new_more.logic.presenter.NewMoreScreenPresenter
import bramerex.ru.zalvitix.screens.new_more.logic.view.NewMoreScreenView
import bramerex.ru.zalvitix.user.User

class NewMoreScreen : AnyScreen<NewMoreScreenPresenter>(), NewMoreScreenView {

    /**
     * Set this to force a fresh account-data load on the next requestData call; it is cleared as
     * soon as that request is sent.
     */
    var doUpdateAccountData = false

    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.extras != null) {
                // Only intents whose extras carry a BASE_NOTIFICATION string trigger a refresh;
                // all others are ignored.
                if (intent.extras!!.getString(ZalviTixApp.BASE_NOTIFICATION) != null) {
                    updateUpperHeader()
                }
            }
        }
    }

    override fun requestData() {

        if (!Settings.IS_EPNS_TEST_REQUESTED && User.instance.isAuthenticated()) {
            presenter.getEnpsTest()
            // Setting the flag after the request makes later requestData calls skip the test
            // request.
            Settings.IS_EPNS_TEST_REQUESTED = true
        }

        if (blocks.isEmpty() || doUpdateAccountData) {
            if (User.instance.isAuthenticated()) {
                presenter.getAccountData(doUpdateAccountData)
                // Resetting the flag makes later calls reuse the existing blocks instead of
                // reloading.
                doUpdateAccountData = false
            } else {
                setupScreen(presenter.getLogoutItems())
            }
        }
    }

    fun updateUpperHeader() {
        for (i in 0 until blocks.size) {
            // This compares the exact runtime class, so subclasses of MoreUpperHeaderBlock are not
            // refreshed.
            if (blocks[i].javaClass == MoreUpperHeaderBlock::class.java) {
                (blocks[i] as BaseBlock).softRequestData()
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        hideToolbar()
        softReload = true
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            myReceiver, IntentFilter(
                ZalviTixApp.CHAT_NOTIFICATION
            )
        )
    }

    override fun initItems(items: List<BaseItem>) {
        setupScreen(items)
    }

    override fun initPresenter() {
        super.initPresenter()
        presenter = NewMoreScreenAssembler().assemble(this)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(myReceiver)
    }

    override fun setEnpsTest(id: Int, mark: Int) {
        presenter.setEnpsTest(id, mark)
    }
}
