package bramerex.ru.zalvitix.screens.new_more.logic.model.storage;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.base.BaseItem;

/**
 * The blocks of the home screen, built at the start (SplashPresenterImpl):
 * one list for an authorised user, one for an anonymous user.
 */
public class NewMoreScreenStorage {

    private static final NewMoreScreenStorage instance = new NewMoreScreenStorage();

    private List<BaseItem> authItems = new ArrayList<>();
    private List<BaseItem> logoutItems = new ArrayList<>();

    public static NewMoreScreenStorage getInstance() {
        return instance;
    }

    public List<BaseItem> getAuthItems() {
        return authItems;
    }

    public void setAuthItems(List<BaseItem> authItems) {
        this.authItems = authItems == null ? new ArrayList<>() : authItems;
    }

    public List<BaseItem> getLogoutItems() {
        return logoutItems;
    }

    public void setLogoutItems(List<BaseItem> logoutItems) {
        this.logoutItems = logoutItems == null ? new ArrayList<>() : logoutItems;
    }
}
