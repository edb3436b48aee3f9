/*
 * Routes the app's screens into the activity's content_frame container by building fragments and
 * committing replace transactions on one FragmentManager. Most navigate and open methods pick or
 * create a fragment, sometimes by reading Settings flags or a rent-block check, and hand it to
 * changeFragment. changeFragment defers the commit to the window's decor view and skips it once
 * the manager has saved state or been destroyed. Each entry uses the fragment's class name, or the
 * login name, as both back-stack name and tag, which is how openPendingModule later finds and pops
 * the login screen. The main screen fragment is cached in a static field shared by all navigator
 * instances.
 */
package bramerex.ru.zalvitix.app;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.zalvitix.app.menu.view.MoreFragment;
import bramerex.ru.zalvitix.app.menu.view.MoreFragment2;
import bramerex.ru.zalvitix.base.BaseFragment;
import bramerex.ru.zalvitix.modules.analysis.view.AnalysisFragment;
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment;
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment;
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesFragment;
import bramerex.ru.zalvitix.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment;
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment;
import bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment;
import bramerex.ru.zalvitix.modules.news_new.view.NewsFragment;
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressFragment;
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialCategoriesFragment;
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view.OnlineRentaServiceFragment;
import bramerex.ru.zalvitix.modules.profile.account.view.AccountFragment;
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2;
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment;
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.ClientIndicatorsFragment;
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsFragment;
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment;
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2;
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2Fragment;
import bramerex.ru.zalvitix.modules.profile.login3.main.view.Login3Fragment;
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment;
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginFragment;
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsFragment3;
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment;
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableFragment;
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsAndRentServicesFragment;
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2;
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubFragment;
import bramerex.ru.zalvitix.modules.team.departments.view.DepartmentsFragment;
import bramerex.ru.zalvitix.modules.team.personal_appointment.view.PersonalAppointmentFragment;
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment;
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen;
import bramerex.ru.zalvitix.screens.online_booking.view.OnlineBookingScreen;
import bramerex.ru.zalvitix.ui.FlowBottomSheetDialogFragment;
import bramerex.ru.zalvitix.util.ExtensionKt;

public class FragmentNavigator {

    protected ZalviTixApp app;
    protected Activity activity;
    /**
     * Static, so the cached main screen outlives any single navigator or activity; set by
     * navigateToMainScreen and navigateToMoreNewInstance, cleared by clearNewMoreScreenInstance.
     */
    private static Fragment mainFragmentInstance;
    private final FragmentManager fragmentManager;

    public FragmentNavigator(Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // The cast requires the application object to be a ZalviTixApp; any other Application type
        // throws ClassCastException here.
        this.app = (ZalviTixApp) activity.getApplicationContext();
        this.activity = activity;
    }

    public void openChatRooms(String userName) {
        changeFragment(ChatRoomFragment.Companion.newInstance(userName));
    }

    public void openClientSearch() {
    }

    public Fragment getMainFragmentInstance () {
        return mainFragmentInstance;
    }

    public void showInPullUp(Fragment fragment){
        // Delegates to FlowBottomSheetDialogFragment with this navigator's manager instead of
        // going through changeFragment, so no canNavigate check or deferred commit applies.
        FlowBottomSheetDialogFragment.showBottomSheet(fragmentManager, fragment);
    }

    public void clearBackstackToBottom(){
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, leaving only what
        // was committed without addToBackStack; the pop runs asynchronously.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void openPendingModule(){
        String pendingModuleName = loginEntryName();
        // Looks the login screen up under the same tag navigateToLogin gave it; if no login screen
        // is present, the method does nothing.
        Fragment smsLoginFragment = fragmentManager.findFragmentByTag(pendingModuleName);
        if (smsLoginFragment != null){
            // The inclusive pop by the login entry's back-stack name drops the login screen and
            // every entry pushed after it. After that, the bottom navigation presenter opens the
            // module that was waiting on login; other activity types only get the pop.
            fragmentManager.popBackStack(pendingModuleName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (activity instanceof BottomNavigationBarActivity){
                ((BottomNavigationBarActivity)activity).navigationBar.presenter.openPendingModule();
            }
        }
    }

    public FragmentManager getFragmentManagerInstance () {
        return fragmentManager;
    }

    public void navigateToNews() {
        changeFragment(new NewsFragment());
    }

    public void navigateToContacts() {
        changeFragment(new ContactsFragment());
    }

    public void navigateToChangeProfile(String activityId) {
    }

    public void navigateToPromotions() {
        changeFragment(new PromotionsFragment3());
    }

    public void openAdminClientDescription() {
    }

    public void clearNewMoreScreenInstance() {
        mainFragmentInstance = null;
    }

    public void navigateToSchedule() {
        changeFragment(new TimeTableFragment());
    }

    public void navigateToChangeClub () {
        changeFragment(new SelectClubFragment());
    }

    public void navigateToTeam() {
        changeFragment(new TeamFragment());
    }

    public void navigateToTeamDepartments() {
        changeFragment(new DepartmentsFragment());
    }

    public void navigateToMessages() {
        changeFragment(new NotificationsFragment());
    }

    public void navigateToMessages(String message, String title, Long messageId) {
        changeFragment(NotificationDescriptionFragment.Companion.newInstance(message, title, messageId));
    }

    public void navigateToOnlineMaterials() {
        changeFragment(new OnlineMaterialCategoriesFragment());
    }

    public void navigateToOnlineRentaService(){
        changeFragment(new OnlineRentaServiceFragment());
    }

    public void navigateToMainScreen () {
        // Reuses the cached fragment, so repeated visits show the same instance; a new
        // NewMoreScreen is created only when the cache is empty, e.g. after
        // clearNewMoreScreenInstance.
        if (mainFragmentInstance == null) {
            mainFragmentInstance = new NewMoreScreen();
        }
        changeFragment(mainFragmentInstance);
    }

    public void navigateToMoreNewInstance() {
        // Unlike navigateToMore, the new2022 mode always builds a fresh NewMoreScreen and
        // overwrites the cache. equals is called on the setting, so MORE_TAB_TYPE must be
        // non-null. Other modes choose MoreFragment2 for the SURGUT design and MoreFragment
        // otherwise.
        if (Settings.MORE_TAB_TYPE.equals("new2022")) {
            mainFragmentInstance = new NewMoreScreen();
            changeFragment(mainFragmentInstance);
        } else {
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                changeFragment(new MoreFragment2());
            } else {
                changeFragment(new MoreFragment());
            }
        }
    }

    public void navigateToMore () {
        // Same choice as navigateToMoreNewInstance, but the new2022 branch goes through
        // navigateToMainScreen and so reuses a cached instance.
        if (Settings.MORE_TAB_TYPE.equals("new2022")) {
            navigateToMainScreen();
        } else {
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                changeFragment(new MoreFragment2());
            } else {
                changeFragment(new MoreFragment());
            }
        }
    }

    public void navigateToAnalysis () {
        changeFragment(new AnalysisFragment());
    }

    public void navigateToLogin() {
        String name = loginEntryName();
        Fragment login;
        // Maps the name from loginEntryName to a fragment: the name SmsLogin3Fragment yields a
        // Login3Fragment, and the only remaining name, SmsLogin2Fragment, falls to the default.
        switch (name) {
            case "OAuthLoginFragment": login = new OAuthLoginFragment(); break;
            case "SmsLogin3Fragment": login = new Login3Fragment(); break;
            case "SmsLoginFragment": login = new SmsLoginFragment(); break;
            default: login = new SmsLogin2Fragment();
        }
        // Unlike changeFragment, this commits synchronously with state loss allowed and no
        // canNavigate check. It uses the flow name rather than the class name as back-stack name
        // and tag, which openPendingModule relies on.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .addToBackStack(name)
                .replace(R.id.content_frame, login, name)
                .commitAllowingStateLoss();
    }

    /** The back-stack name (and tag) of the login screen of the app's flow and design. */
    private String loginEntryName() {
        // Checked in order, so OAUTH wins regardless of design. For example, SURGUT with MULTI
        // gives SmsLogin3Fragment. SURGUT with any other non-OAuth flow, or a non-SURGUT design
        // with FITPASS_SMS, falls through to SmsLogin2Fragment, and every other non-SURGUT case
        // gives SmsLoginFragment.
        if (Settings.LOGIN_FLOW == LoginFlow.OAUTH) {
            return "OAuthLoginFragment";
        } else if (Settings.DESIGN == TypeDesign.SURGUT && Settings.LOGIN_FLOW == LoginFlow.MULTI) {
            return "SmsLogin3Fragment";
        } else if (Settings.DESIGN != TypeDesign.SURGUT
                && Settings.LOGIN_FLOW != LoginFlow.FITPASS_SMS) {
            return "SmsLoginFragment";
        }
        return "SmsLogin2Fragment";
    }

    // Окно профиля
    public void navigateToAccount () {
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            changeFragment(new AccountFragment2());
        } else {
            changeFragment(new AccountFragment());
        }
    }

    // Окно чата
    public void navigateToChat() {
        changeFragment(new ChatRoomFragment());
    }

    // Окно товаров
    public void navigateToGoodsCategories(String titleActivity) {
        // An empty string is passed as the second argument; navigate(16) passes empty strings for
        // both.
        changeFragment(CategoriesFragment.Companion.newInstance(titleActivity, ""));
    }

    // Окно каталога товаров
    public void navigateToProductCategories() {
        changeFragment(new GoodsCategoriesFragment());
    }

    // Окно записанных (на) посещений/усулуг
    public void navigateToScheduledLessons() {
        // Same rent-block check as navigate case 21: the combined lessons-and-rent screen when
        // ExtensionKt.checkIsRentBlockHas() is true, ScheduledLessonsFragment2 otherwise.
        if (ExtensionKt.checkIsRentBlockHas()) {
            changeFragment(new ScheduledLessonsAndRentServicesFragment());
        } else {
            changeFragment(new ScheduledLessonsFragment2());
        }
    }

    // Окно со списком доступных для записи специалистов
    public void navigateToPersonalAppointment() {
        changeFragment(new PersonalAppointmentFragment());
    }

    //Окно клубных карт(Абонементов и Разовых карт) пользователя
    public void navigateToClubCards() {
        changeFragment(new ClubCardsFragment());
    }

    //Окно с QR шторками
    public void navigateToQRCode() {
        changeFragment(new QRCodeFragment());
    }

    //Окно с Тренировками/Анализы/Осмотры
    public void navigateToNotebookProgress() {
        changeFragment(new NotebookProgressFragment());
    }

    public void navigate(int id) {
        // Maps a numeric screen id to a new fragment; ids with no case, e.g. 1 or 6, leave
        // fragment null and the call does nothing. Case order does not matter, so placing 34
        // before 30 has no effect.
        BaseFragment fragment = null;
        switch (id) {
            case 2:
                fragment = new TeamFragment();
                break;
            case 3:
                fragment = new TimeTableFragment();
                break;
            case 4:
                fragment = new ContactsFragment();
                break;
            case 5:
                fragment = new PromotionsFragment3();
                break;
            case 7:
                fragment = new NotificationsFragment();
                break;
            case 10:
                fragment = new NewsFragment();
                break;
            case 15:
                fragment = new ChatRoomFragment();
                break;
            case 16:
                fragment = CategoriesFragment.Companion.newInstance("", "");
                break;
            case 19:
                fragment = new OnlineMaterialCategoriesFragment();
                break;
            case 20:
                fragment = new DepartmentsFragment();
                break;
            case 21:
                if (ExtensionKt.checkIsRentBlockHas()) {
                    fragment = new ScheduledLessonsAndRentServicesFragment();
                } else {
                    fragment = new ScheduledLessonsFragment2();
                }
                break;
            case 34:
                fragment = new ClubCardsFragment();
                break;
            case 30:
                fragment = new OnlineBookingScreen();
                break;
            case 31:
                fragment = new OnlineRentaServiceFragment();
                break;
            case 200: // debt
                fragment = new DebtsFragment();
                break;
            case 201: // purchased services
                fragment = new PurchasedServicesFragment();
                break;
            case 202: // my family
                fragment = new MyFamilyFragment();
                break;
            case 203: // deposit
                fragment = new DepositFragment2();
                break;
            case 204: // history all
                fragment = new HistoryOfLessonsAndVisitsFragment();
                break;
            case 205: // client indicators
                fragment = new ClientIndicatorsFragment();
                break;
        }
        if (fragment != null) {
            changeFragment(fragment);
        }
    }

    public void removeLastFragmentFromBackstack() {
        if (canNavigate()) {
            // Posting delays the pop until the decor view's message queue runs it. The state is
            // checked again inside because saving instance state or destruction can happen in
            // between, and popping after state is saved throws IllegalStateException.
            activity.getWindow().getDecorView().post(() -> {
                if (canNavigate()) {
                    fragmentManager.popBackStack();
                }
            });
        }
    }

    private boolean canNavigate() {
        // False once the manager has saved instance state or been destroyed; changeFragment and
        // removeLastFragmentFromBackstack both test it before posting and again when the posted
        // work runs.
        return !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
    }

    public void changeFragment(Fragment fragment) {
        if (canNavigate()) {
            // The transaction is built inside the posted runnable, so nothing changes
            // synchronously, and back-to-back calls are applied in posting order. The second check
            // matters because commit(), unlike commitAllowingStateLoss, throws
            // IllegalStateException after state is saved.
            activity.getWindow().getDecorView().post(() -> {
                if (!canNavigate()) {
                    return;
                }
                // The fragment's full class name serves as both back-stack name and tag, so
                // opening the same screen twice pushes two entries under one name.
                fragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .addToBackStack(fragment.getClass().getName())
                        .replace(R.id.content_frame, fragment, fragment.getClass().getName()).commit();
            });
        }
    }

    public void changeFragmentNoBackStack(Fragment fragment) {
            // Runs immediately with state loss allowed and adds no back-stack entry, so Back does
            // not undo this replacement.
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public void changeFragmentWithCustomAnimation(Fragment fragment, int enter, int exit, int popEnter, int popExit) {
        // The four animation resource ids apply to enter, exit and the matching pop directions;
        // like the other synchronous variants it skips canNavigate and allows state loss.
        fragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .addToBackStack(fragment.getClass().getName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public void changeFragmentWithoutAnimation(Fragment fragment) {
        // Zero animation ids switch custom animations off, and no back-stack entry is added.
        fragmentManager.beginTransaction()
                .setCustomAnimations(0, 0, 0, 0)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public void showDialogFragment(DialogFragment dialog){
        // The tag is the dialog's class name, so findFragmentByTag with that name returns the
        // shown dialog.
        dialog.show(fragmentManager, dialog.getClass().getName());
    }
}
