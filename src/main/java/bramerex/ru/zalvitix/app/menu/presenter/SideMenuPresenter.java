/*
 * Declares the presenter contract for the menu screen: a list presenter over MenuItem rows bound
 * to SideMenuView and SideMenuInteractor that also handles AdapterView item clicks. Concrete
 * subclasses therefore implement onItemClick as well as every abstract method here, from selection
 * and back presses to data requests, badge data and survey calls.
 */
package bramerex.ru.zalvitix.app.menu.presenter;

import android.widget.AdapterView;

import bramerex.ru.zalvitix.app.FragmentNavigator;
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.app.menu.view.SideMenuView;
import bramerex.ru.zalvitix.base.BaseListPresenter;
import bramerex.ru.zalvitix.modules.enps.interactor.EnpsInteractor;

public abstract class SideMenuPresenter extends BaseListPresenter<SideMenuView, SideMenuInteractor, MenuItem>
        implements AdapterView.OnItemClickListener {

    /**
     * Only the interactor goes to BaseListPresenter; the navigator and EnpsInteractor are not
     * constructor arguments and arrive through their setters.
     */
    public SideMenuPresenter(SideMenuInteractor interactor) {
        super(interactor);
    }

    public abstract void menuItemSelected(MenuItem item, int index);

    public abstract void menuItemSelected(int menuItemType);

    public abstract void pressedBack();

    public abstract void requestClientData();

    public abstract BadgeData getNotificationsBadgeData();

    public abstract BadgeData getClientsCountBadgeData();

    public abstract BadgeData getChatBadgeData();

    public abstract void setNavigator(FragmentNavigator navigator);

    public abstract void reload();

    public abstract void requestUnreadMessages();

    public abstract void getEnpsTest();

    public abstract void setEnpsTest(int idSurvey, int rate);

    public abstract void setEnpsInteractor(EnpsInteractor interactor);

    public abstract BadgeData getAppointmentsBadgeData();

    public abstract void requestClub();

    public abstract void requestClubRulesAccepted();

    public abstract void requestTrainerAppointments();

    public abstract void openPendingModule();
}
