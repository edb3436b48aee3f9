/*
 * Presents the list of clubs for the contacts screen and turns taps on a club's row into dial or
 * browser intents started by the view. Switching clubs first clears team storage and allows only
 * the main family user to go on. An authenticated user's switch goes to the server, which answers
 * through `canChangeClub(ClubData)` or `requestChangeClubError`. An unauthenticated user's switch
 * is applied locally at once. Every path ends by requesting clubs again, and `receivedClubsData`
 * then refreshes `clubs` and the view.
 */
package bramerex.ru.zalvitix.modules.contacts.presenter;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorOutput;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsView;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData;
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage;
import bramerex.ru.zalvitix.user.User;
import bramerex.ru.zalvitix.user.userFamily.UserFamily;

public class ContactsPresenterImpl extends ContactsPresenter implements ContactsInteractorOutput{

    /**
     * The same list instance is kept for the presenter's lifetime; `receivedClubsData` replaces
     * its contents, and `updateView` is given this list.
     */
    private List<ClubData> clubs;
    private TeamStorage teamStorage;
    private ContactsInteractor interactor;

    public ContactsPresenterImpl(ContactsInteractor contactsInteractor, TeamStorage teamStorage) {
        super(contactsInteractor);
        clubs = new ArrayList<>();
        this.teamStorage = teamStorage;
        this.interactor = contactsInteractor;
    }

    @Override
    public void requestClubs() {
        interactor.requestClubs();
    }

    @Override
    public ClubData getClubData(int position) {
        return clubs.get(position);
    }

    @Override
    public int getSelectedClubIndex() {
        // Returns the first club marked as selected, or 0 when none is selected or the list is
        // empty.
        for(int i = 0; i < clubs.size(); i++){
            if(clubs.get(i).isSelectedClub()){
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getClubsCount() {
        return clubs.size();
    }

    @Override
    public void callTapped(int position) {
        // `position` indexes the current `clubs` list and must be in range; the formatted phone
        // number is put into a `tel:` URI for the dialer.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clubs.get(position).getPhoneNumberFormatted()));
        view.start(dial);
    }

    @Override
    public void vkTapped(int position) {
        // The stored value is treated as a handle and appended to the site address.
        Intent vk = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/" + clubs.get(position).getVk()));
        view.start(vk);
    }

    @Override
    public void fbTapped(int position) {
        Intent fb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + clubs.get(position).getVk()));
        view.start(fb);
    }

    @Override
    public void instagramTapped(int position) {
        // The Instagram, Telegram and web values are parsed as complete URIs, with nothing
        // prepended.
        Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(position).getInstagram()));
        view.start(instagram);
    }

    @Override
    public void telegramTapped(int position) {
        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(position).getTelegram()));
        view.start(telegram);
    }

    @Override
    public void webTapped(int position) {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(position).getWeb()));
        view.start(web);
    }

    @Override
    public void clubSwitchClicked(int position) {
        // Team storage is cleared before the permission check, so it is emptied even when the
        // alert is shown instead.
        teamStorage.clearAll();
        // only the main family user may switch clubs
        UserFamily userFamily = UserFamily.Companion.getInstance();
        if (userFamily.isMainUser()) {
            canChangeClub(position);
        } else {
            view.showClubCanNotChangedAlert();
            return;
        }
    }

    /**
     * Takes an index into `clubs` and is separate from the `canChangeClub(ClubData)` callback
     * below.
     */
    private void canChangeClub(int clubIndex) {
        if (User.Companion.getInstance().isAuthenticated()) {
            view.showProgressBar();
            // The progress bar shown here is hidden by whichever server callback arrives.
            interactor.requestToChangeClub(clubs.get(clubIndex));
        } else {
            changeClub(clubs.get(clubIndex).getId());
        }
    }

    /**
     * The club list is requested again after the change so that the view shows the new selection.
     */
    private void changeClub(int clubId) {
        interactor.changeClub(clubId);
        interactor.requestClubs();
    }

    @Override
    public void receivedClubsData(List<ClubData> clubs) {
        this.clubs.clear();
        this.clubs.addAll(clubs);

        ContactsView view = (ContactsView) this.view;

        view.updateView(this.clubs);
    }

    @Override
    public void canChangeClub(ClubData clubData) {
        // If the view has detached by the time the server answers, the change is not applied at
        // all.
        if (view != null) {
            view.hideProgressBar();
            changeClub(clubData.getId());
        }
    }

    @Override
    public void requestChangeClubError() {
        if (view != null) {
            view.hideProgressBar();
            view.showCommonErrorMessage();
            // The list is reloaded after a failure so the view again reflects the stored
            // selection.
            interactor.requestClubs();
        }
    }
}
