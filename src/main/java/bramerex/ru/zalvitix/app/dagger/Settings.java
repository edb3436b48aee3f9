/*
 * Holds the app-wide configuration as public static fields that start with the defaults below and
 * can be reassigned by any code, since only the two backend URL constants are final. The values
 * cover the backend address, colors, menu layout, login and design choices, feature toggles, and
 * lists of menu items and main-screen blocks. Several strings are read from Android resources
 * through ZalviTixApp.appContext during class initialization, so that context must already be set
 * when Settings is first touched.
 */
package bramerex.ru.zalvitix.app.dagger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.zalvitix.app.club.TinDepended;
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem;
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree;
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem;

public class Settings {
    public static final String ADMIN_BACKEND_URL = "https://backend.example/";
    public static final String BACKEND_URL_DEV = "https://127.0.0.1:8000/";
    /**
     * The reassignable backend address: it starts as ADMIN_BACKEND_URL, and BACKEND_URL_DEV is the
     * other fixed address declared here.
     */
    public static String BACKEND_URL = ADMIN_BACKEND_URL;

    public static Boolean USE_WEBSOCKET = false;

    /**
     * Colors are packed ARGB ints with alpha in the top byte, so 0xE6FFFFFF below is white at
     * alpha 0xE6, which is 230 of 255 and about 90% opaque.
     */
    public static int NAVIGATION_BAR_TEXT_COLOR = 0xFF000000;
    public static int NAVIGATION_BAR_NIGHT_TEXT_COLOR = 0xE6FFFFFF;
    public static int NAVIGATION_BAR_COLOR = 0xFFF7F7F7;
    public static int NAVIGATION_BAR_NIGHT_COLOR = 0x2C2D2F;
    public static int STATUS_BAR_COLOR = 0xFF000000;

    public static int COLOR_PRIMARY = 0xFFFFB300;
    public static int COLOR_PRIMARY_DARK = 0xFFFFB300;
    public static int PRIMARY_TEXT_COLOR = 0xFF000000;
    public static int DISABLED_TEXT_COLOR = 0xFFFFFFFF;

    public static String MORE_TAB_TYPE = "common";

    public static int TAB_BAR_SELECTED_ITEM_COLOR = 0xFFFFB300;
    public static boolean BIG_FONT = false;
    public static boolean BIG_TAB_BAR_ICONS = false;
    public static boolean NEED_USE_SECOND_ICON = false;

    public static int SIDE_MENU_TYPE = 1;
    public static int TAB_BAR_MENU_TYPE = 2;

    /**
     * Holds one of the two codes above, 1 for SIDE_MENU_TYPE or 2 for TAB_BAR_MENU_TYPE, and
     * defaults to the tab bar.
     */
    public static int MENU_TYPE = TAB_BAR_MENU_TYPE;

    public static int TAB_BAR_ITEMS_COUNT = 4;
    /**
     * Copied from TAB_BAR_ITEMS_COUNT once at class initialization, so it starts at 4 and does not
     * follow later changes to the item count.
     */
    public static int MORE_TAB_NUMBER = TAB_BAR_ITEMS_COUNT;

    public static boolean PROFILE_AVAILABLE = true;

    public static String FIREBASE_PUSH_NOTIFICATIONS_TOPIC = "notifications";

    public static boolean IS_CLIENT_APPLICATION = true;

    public static boolean IS_EPNS_TEST_REQUESTED = false;

    public static boolean IS_BOTTOM_NAVIGATION_BAR_ENABLED = true;

    public static int DEFAULT_SELECTED_CLUB_ID = 1;

    public static boolean DATABASE_MIGRATIONS_NEEDED = true;

    public static boolean IS_NOTIFICATIONS_VIEW_VISIBLE = true;

    public static boolean SHOULD_SELECT_CLUB = true;

    public static boolean FORCE_TO_USE_LOCAL_CONFIG = false;

    public static boolean HIDE_SELECT_CLUB = false;

    public static int FIRST_OPENED_MENU_ITEM_TYPE = 0;

    /**
     * Resolved once when the class initializes, so it throws if ZalviTixApp.appContext is still
     * null and keeps the text of the locale active at that moment.
     */
    public static String COMMON_ERROR_MESSAGE = ZalviTixApp.appContext.getString(R.string.error_response_title);

    // Module types that require the user to be signed in
    public static List<Integer> AUTHENTICATION_NEEDED_MODULES = Arrays.asList(14, 15, 17, 21, 55, 19, 31, 23, 33);

    public static TypeDesign DESIGN = TypeDesign.OLD;

    public static LoginFlow LOGIN_FLOW = LoginFlow.FITPASS_SMS;

    /**
     * These flags are boxed Boolean, so assigning null and then reading one in a condition throws
     * NullPointerException on unboxing.
     */
    public static Boolean HIDE_PAY_ALL_DEBTS_BUTTON = true;

    public static Boolean IS_APPLY_RULES_REQUIRED = false;

    public static Boolean NEED_TO_SAVE_QR_CODE_IN_LOCAL_STORAGE = false;

    public static String ABOUT_TRAINER_TEXT = "";
    public static HashMap<String, String> ABOUT_TRAINER_TEXTS_LIST = new HashMap<>();

    public static Boolean HIDE_CLUB_WORK_TIME = false;

    public static Boolean HIDE_QR_CODE = false;

    public static FeeFree DEFAULT_TIMETABLE_FILTER = FeeFree.All;

    public static String TRAINERS_FILTER_TEXT = ZalviTixApp.appContext.getString(R.string.trainers_content_description);

    public static boolean USE_SURGUT_TRAINER_SCREEN = false;

    public static boolean RANDOM_TRAINER_SELLER = false;

    public static boolean SHOW_CLUB = false;

    public static boolean CANCEL_GROUP_LESSON_IN_CHAT = false;

    public static boolean SHOULD_ACCEPT_OFERTA = false;

    public static String MEMBERSHIP_GUEST_VISIT_TEXT = ZalviTixApp.appContext.getString(R.string.guest_visit_desc);
    public static String MEMBERSHIP_INFO_ITEM_DATE_ADDITION = "";
    public static HashMap<String, String> MEMBERSHIP_INFO_ITEM_DATE_ADDITION_TEXTS_LIST = new HashMap<>();

    public static boolean SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = false;

    public static boolean BUY_AS_GIFT = false;

    public static boolean HIDE_TRAINER_SECOND_NAME = false;

    public static boolean POLLS_ENABLED = true;

    public static float QR_SCREEN_BRIGHTNESS = 50;

    public static String DEFAULT_PERSONAL_AGREEMENT = "https://www.vendor.example/personal";

    /**
     * Both lists start empty and are shared mutable ArrayLists, so any code that fills them
     * changes what every reader sees.
     */
    public static List<MenuItem> PERSONAL = new ArrayList<>();
    public static List<MenuItem> SERVICES = new ArrayList<>();

    public static List<BlockItem> NEW_MAIN_SCREEN_BLOCKS = new ArrayList<>();

    public static String GOOGLE_PLAY_PAGE = "";
    public static String APP_GALLERY_PAGE = "";

    public static List<TinDepended> TIN_DEPENDED_LIST = new ArrayList<>();

    public static boolean SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON = true;
    public static boolean SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON = true;

    public static boolean IS_APP_STOPPED = false;
}
