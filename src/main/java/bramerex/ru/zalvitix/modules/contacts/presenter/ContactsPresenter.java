/*
 * Contract of the contacts presenter: it loads clubs, serves them by list position, and reacts to
 * taps on a club's call, social, web and switch buttons. Every tap method takes a list position
 * rather than a ClubData, so the implementation must look the club up in its own list.
 */
package bramerex.ru.zalvitix.modules.contacts.presenter;

import bramerex.ru.zalvitix.base.BasePresenter;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsView;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData;

public abstract class ContactsPresenter extends BasePresenter<ContactsView, ContactsInteractor> {

    public ContactsPresenter(ContactsInteractor interactor) {
        super(interactor);
    }

    public abstract void requestClubs();

    public abstract ClubData getClubData(int position);

    public abstract int getSelectedClubIndex();

    public abstract int getClubsCount();

    public abstract void callTapped(int position);

    public abstract void vkTapped(int position);

    public abstract void fbTapped(int position);

    public abstract void instagramTapped(int position);

    public abstract void telegramTapped(int position);

    public abstract void webTapped(int position);

    public abstract void clubSwitchClicked(int position);
}
