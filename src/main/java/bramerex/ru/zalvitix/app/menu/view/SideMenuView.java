/*
 * Callbacks a menu screen implements so its presenter can refresh the list, the counters and the
 * club rules.
 */
package bramerex.ru.zalvitix.app.menu.view;

public interface SideMenuView {

    void updateView();

    void openClubRules(String rulesUrl);

    void showClub(String name);

    void showEnpsTest(int testId, String title, String description);

    void updateNotificationCount(int count);

    void updateOnlineCount(int count);
}
