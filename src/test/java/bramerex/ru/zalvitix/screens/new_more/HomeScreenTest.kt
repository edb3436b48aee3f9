/*
 * Tests the home screen, or More tab, that the app shows after the splash when club 1 is chosen.
 * Some tests read the rendered texts of its blocks and its services pull-up. Others read
 * NewMoreScreenStorage's lists of block items for a logged-in user and a logged-out user. Other
 * tests change the backend's settings or replace a handler before startApp, because the app reads
 * them only at start. Two more tests check the agreement link's intent and that the shared network
 * client reaches the same backend.
 */
package bramerex.ru.zalvitix.screens.new_more

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.BadRequest
import com.google.gson.JsonObject
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.club_login_block.ClubLoginBlockItem
import bramerex.ru.zalvitix.blocks.more_club_block.view.MoreClubBlockItem
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockItem
import bramerex.ru.zalvitix.blocks.more_groups_block.MoreGroupsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view.MoreClubCardsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.zalvitix.modules.profile.scrollTo
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.service_items.view.ServiceBottomSheet
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.MoreNowInClubBlockItem
import bramerex.ru.zalvitix.blocks.qr_code_block.QRCodeBlockItem
import bramerex.ru.zalvitix.blocks.user_rent_services.UserRentServicesBlockItem
import bramerex.ru.zalvitix.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText
import bramerex.ru.zalvitix.test.allFragments
import bramerex.ru.zalvitix.test.layOutWindow
import com.zalvitix.kmm.network.NetworkManager

/** Adds an item of [type] (with [url], when given) to the config's services: the home screen's services. */
fun Backend.addService(name: String, type: Int, url: String? = null) {
    // The settings must already contain a "services" array; otherwise getAsJsonArray returns null
    // and the add throws. This has to be called before startApp for the app to load the service.
    data.getAsJsonObject("settings").getAsJsonArray("services").add(JsonObject().apply {
        add("name", JsonObject().apply { addProperty("ru", name); addProperty("en", name) })
        addProperty("image", "menu_news")
        addProperty("type", type)
        // The "link" key is written only when a url is given.
        url?.let { addProperty("link", it) }
    })
}

@RunWith(AppTestRunner::class)
class HomeScreenTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theMoreTabShowsTheHomeScreenWithTheClubsBlocks() {
        // startApp clears the static state, chooses club 1 and opens the main activity that the
        // splash starts.
        val activity = startApp(backend)

        activity.openHome()
        // The story title comes from a request, so waiting for it means the home screen's blocks
        // have loaded.
        activity.waitForText("Приведи друга")

        val texts = activity.texts()
        assertTrue(activity.supportFragmentManager.fragments.any { it is NewMoreScreen })
        // stories (the club's promotions), the club, the services and personal collections
        assertTrue(texts.containsAll(listOf("Приведи друга", "Скидка 20% на годовую карту",
            "ZalviTix Центр", "ул. Ленина, 1", "Расписание", "Магазин", "Команда")))
        // This promotion text is what promotions/get/2 returns (see the last test), so club 1's
        // home screen must not show another club's stories.
        assertFalse(texts.contains("Утренние тренировки"))
    }

    @Test
    fun allServicesOpenInAPullUpWhereAnItemOpensItsModule() {
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText("Команда")

        // The view is laid out before the search, and the `!!` fails the test if there is no
        // services block.
        val services = find(activity.layOut()) { it is MoreServicesCollectionBlock }!!
        services.findViewById<View>(R.id.list_expand).performClick()
        var sheet: ServiceBottomSheet? = null
        waitFor("the pull-up of all services") {
            sheet = activity.allFragments().filterIsInstance<ServiceBottomSheet>().firstOrNull()
            // The sheet's window is laid out before reading its texts. The wait ends only when the
            // sheet shows all three services.
            sheet?.view?.let { layOutWindow(it) }?.let { texts(it).containsAll(listOf("Расписание", "Магазин", "Команда")) } == true
        }
        val team = find(sheet!!.requireView()) { it is TextView && it.text.toString() == "Команда" }!!
        var target: View = team
        // The click climbs from the text to its nearest clickable ancestor, stopping at the root
        // if none is clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        // Running the main looper lets the navigation that the click posted take place.
        shadowOf(Looper.getMainLooper()).idle()

        waitFor("the team") { activity.allFragments().any { it is TeamFragment } }
    }

    @Test
    fun theBlockListsFollowTheUserAndTheConfigsMoreBlocks() {
        // The app is started only so that the storage fills its block lists from the default
        // config.
        startApp(backend)

        // Items are compared by class, so the assertions check which block types are present, not
        // their data.
        val auth = NewMoreScreenStorage.getInstance().authItems.map { it.javaClass }
        val anonymous = NewMoreScreenStorage.getInstance().logoutItems.map { it.javaClass }
        // the config names QR, Now_in_club, My_membership
        assertTrue(auth.containsAll(listOf(MoreStoriesBlockItem::class.java, MoreNowInClubBlockItem::class.java,
            QRCodeBlockItem::class.java, MoreClubCardsBlockItem::class.java, MoreClubBlockItem::class.java,
            MorePersonalCollectionBlockItem::class.java, MoreServicesCollectionBlockItem::class.java)))
        assertFalse(auth.any { it == MoreEcsBlockItem::class.java || it == MoreGroupsBlockItem::class.java ||
                it == UserRentServicesBlockItem::class.java || it == ClubLoginBlockItem::class.java })
        // an anonymous user: the login block instead of the client's own blocks
        assertTrue(anonymous.containsAll(listOf(ClubLoginBlockItem::class.java, MoreNowInClubBlockItem::class.java,
            MoreServicesCollectionBlockItem::class.java)))
        assertFalse(anonymous.any { it == QRCodeBlockItem::class.java || it == MoreClubCardsBlockItem::class.java })
    }

    @Test
    fun otherMoreBlocksAndARentServiceBringTheirBlocks() {
        val settings = backend.data.getAsJsonObject("settings")
        val blocks = settings.getAsJsonArray("more_blocks")
        // Emptying more_blocks first means only the two blocks added below, at places 1 and 2,
        // stay in the config.
        while (blocks.size() > 0) blocks.remove(0)
        listOf("ECS_1C", "My_groups").forEachIndexed { i, type ->
            blocks.add(JsonObject().apply { addProperty("place", i + 1); addProperty("title", ""); addProperty("block_type", type) })
        }
        // A service of type 31 is what brings UserRentServicesBlockItem into both lists, as the
        // assertions below show.
        backend.addService("Аренда", 31)

        startApp(backend)

        val auth = NewMoreScreenStorage.getInstance().authItems.map { it.javaClass }
        val anonymous = NewMoreScreenStorage.getInstance().logoutItems.map { it.javaClass }
        assertTrue(auth.containsAll(listOf(MoreEcsBlockItem::class.java, MoreGroupsBlockItem::class.java,
            UserRentServicesBlockItem::class.java)))
        // With QR, Now_in_club and My_membership gone from more_blocks, their items disappear too.
        assertFalse(auth.any { it == QRCodeBlockItem::class.java || it == MoreNowInClubBlockItem::class.java ||
                it == MoreClubCardsBlockItem::class.java })
        assertTrue(anonymous.containsAll(listOf(MoreEcsBlockItem::class.java, UserRentServicesBlockItem::class.java)))
    }

    @Test
    fun aBlockWhoseRequestFailsHidesItself() {
        // Only club 1's promotions request fails; every other handler still answers normally.
        backend.replace("GET", "promotions/get/1") { throw BadRequest("no promotions") }
        val activity = startApp(backend)

        activity.openHome()
        activity.waitForText("ZalviTix Центр")
        waitFor("the stories block to finish") {
            (find(activity.layOut()) { it is MoreStoriesBlock } as MoreStoriesBlock).visibility == View.GONE
        }

        // The failure leaves the other blocks alone: the club and the services are still shown.
        assertTrue(activity.texts().containsAll(listOf("ZalviTix Центр", "Расписание")))
    }

    /** the personal data agreement link opens the agreement outside the app, in a task of its own */
    @Test
    fun theAgreementLinkOpensTheAgreementInANewTask() {
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText("Приведи друга")

        activity.scrollTo(R.id.agreement_text).performClick()

        // The sequence ends at the first null. first() throws if no started activity opens the
        // default agreement URL, and it skips intents that other code started.
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.dataString == Settings.DEFAULT_PERSONAL_AGREEMENT }
        // The new-task bit is tested with a mask because the intent can carry other flags too.
        assertTrue((opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
    }

    @Test
    fun theSharedLayersClientReachesTheConfiguredBackend() {
        // startApp has stored the backend URL, and the client built below reaches that same
        // backend.
        startApp(backend)

        val result = runBlocking {
            // first() waits for the flow's first emission and returns it.
            NetworkManager().sendRequest(true, "promotions/get/2", HttpMethod.Get, null, null).first()
        }

        assertTrue(result.isSuccess())
        assertTrue(result.value.contains("Утренние тренировки"))
        // The reply has to be a JSON array with exactly one element, the one that holds this text.
        assertEquals(1, com.google.gson.JsonParser.parseString(result.value).asJsonArray.size())
    }
}
