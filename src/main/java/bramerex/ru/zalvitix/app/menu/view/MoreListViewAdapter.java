package bramerex.ru.zalvitix.app.menu.view;

import android.content.Context;

import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;

/**
 * The "More" list: the menu items that did not fit into the tab bar.
 */
public class MoreListViewAdapter extends LeftMenuAdapter {

    public MoreListViewAdapter(Context context, SideMenuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int getCount() {
        return Math.max(0, super.getCount() - Settings.TAB_BAR_ITEMS_COUNT);
    }

    @Override
    public MenuItem getItem(int position) {
        return super.getItem(position + Settings.TAB_BAR_ITEMS_COUNT);
    }
}
