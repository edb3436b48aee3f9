/*
 * Sets up the activity's navigation drawer and the menu list inside it. The constructor only looks
 * up the list and drawer views, and initSideMenu does the rest in order: it builds the presenter
 * through MenuAssembler, asks it for unread messages, attaches a header and the LeftMenuAdapter to
 * the list, then enables the action bar home button and the drawer toggle. Item taps go to the
 * presenter and then close the drawer. Each time the drawer opens, unread messages are requested
 * again, and the presenter calls back through updateView to refresh the list.
 */
package bramerex.ru.zalvitix.app.menu.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.FragmentNavigator;
import bramerex.ru.zalvitix.app.MainActivity;
import bramerex.ru.zalvitix.app.menu.MenuAssembler;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;

public class SideMenu implements SideMenuView {

    private MainActivity activity;
    private FragmentNavigator navigator;

    private LeftMenuAdapter adapter;

    private ListView menuListView;
    private DrawerLayout drawer;

    private TextView name;
    private TextView address;

    /**
     * The presenter is package-visible and is null until initSideMenu has run.
     */
    SideMenuPresenter presenter;

    /**
     * The lookups need the activity's content view to be set already, since findViewById returns
     * null otherwise.
     */
    public SideMenu(MainActivity activity,
                    FragmentNavigator navigator) {

        this.activity = activity;
        this.navigator = navigator;
        this.menuListView = activity.findViewById(R.id.menu_list_view);
        this.drawer = activity.findViewById(R.id.drawer_layout);
    }

    public void initSideMenu() {

        // The presenter must exist before createList, because both the adapter and the click
        // listener use it.
        initPresenter();

        presenter.requestUnreadMessages();

        createList();
        addHomeButton();
    }

    private void initPresenter() {
        presenter = new MenuAssembler().assemble(this, navigator);
    }

    public void onBackPressed() {
        presenter.pressedBack();
    }

    private void createList() {

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The header is inflated with no parent and added as not selectable, so taps on it are not
        // treated as menu choices.
        View view = inflater.inflate(R.layout.side_menu_header, null);
        menuListView.addHeaderView(view, null, false);

        adapter = new LeftMenuAdapter(activity, presenter);
        // The header is added before the adapter is set on the list.
        menuListView.setAdapter(adapter);

        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes list positions, so the position is shifted into the presenter's
                // item index; with one header, the first menu row comes in as 1 and is passed as
                // 0.
                position -= menuListView.getHeaderViewsCount();
                presenter.onItemClick(parent, view, position, id);
                drawer.closeDrawers();
            }
        });
    }

    private void addHomeButton() {
        // These calls need a support action bar on the activity and run after the list is built,
        // as the last step of initSideMenu.
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);

        addActionBarDrawerToggle();
    }

    private void addActionBarDrawerToggle() {

        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // The toggle ties the toolbar's navigation icon to the drawer, with the open and close
        // strings used as accessibility descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                activity, drawer, toolbar, R.string.open, R.string.close);

        toggle.setDrawerIndicatorEnabled(true);
        // syncState makes the indicator match whether the drawer is currently open or closed.
        toggle.syncState();

        // Only the opened event does any work here: it refreshes the unread count each time the
        // drawer is fully opened.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {

                presenter.requestUnreadMessages();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void updateView() {
        // The adapter is null until createList runs, so updates that arrive before initSideMenu
        // are ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void open() {
        // Opens the drawer that slides in from the left edge.
        drawer.openDrawer(Gravity.LEFT);
    }

    /**
     * The remaining SideMenuView callbacks do nothing in this class.
     */
    @Override
    public void openClubRules(String url) {
    }

    @Override
    public void updateNotificationCount(int count) {
    }

    @Override
    public void updateOnlineCount(int count) {
    }

    @Override
    public void showEnpsTest(int trainerId, String trainerName, String trainerImage) {
    }

    @Override
    public void showClub(String clubId) {
    }
}
