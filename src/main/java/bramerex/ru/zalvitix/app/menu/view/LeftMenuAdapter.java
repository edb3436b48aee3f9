/*
 * Builds each row of the side menu list from the MenuItem at that position, taking items and count
 * through the BaseListViewAdapter2 base it shares with the presenter. Each call reuses or inflates
 * a row, sets its divider, label, icon and arrow, then either hides the counter badge or fills it
 * from the item's BadgeData. Rows are recycled, so every call resets each view property it
 * touches.
 */
package bramerex.ru.zalvitix.app.menu.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.menu.presenter.BadgeData;
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.zalvitix.base.BaseListViewAdapter2;
import bramerex.ru.zalvitix.fk_club.FkClub;
import bramerex.ru.zalvitix.util.UIUtils;

public class LeftMenuAdapter extends BaseListViewAdapter2<SideMenuPresenter, MenuItem> {

    public LeftMenuAdapter(Context context,
                           SideMenuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A new row is inflated only when there is no recycled view to reuse, and it is not
            // attached to the parent because the ListView adds it itself.
            view = lInflater.inflate(R.layout.side_menu_list_item, parent, false);
        }
        // The divider is shown first and then hidden only on the last row, because a recycled row
        // may have been the last one before.
        view.findViewById(R.id.moreItemDivider)
                .setVisibility(View.VISIBLE);
        if (position == getCount() - 1) {
            view.findViewById(R.id.moreItemDivider)
                    .setVisibility(View.GONE);
        }

        String name;
        name = getItem(position).getName();

        // The label falls back to getName(): for example, if the names map has no entry for the
        // current app language, the default name stays.
        if (getItem(position).getNamesList().get(FkClub.INSTANCE.getAppLanguage()) != null) {
            name = getItem(position).getNamesList().get(FkClub.INSTANCE.getAppLanguage());
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(name);

        ((ImageView) view.findViewById(R.id.icon))
                .setImageResource(getItem(position).getImage());

        BadgeData badgeData = getItem(position).getBadgeData();

        TextView notificationsNumber = view.findViewById(R.id.notifications_number);
        View arrow = view.findViewById(R.id.arrow);

        // items of type 24 get no arrow
        if (getItem(position).getType() != 24) {
            // The arrow is set from the type first, and a badge below may override it.
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.INVISIBLE);
        }

        // With no badge, the counter is hidden and the arrow keeps the type-based visibility.
        if (badgeData == null) {
            notificationsNumber.setVisibility(View.GONE);
            return view;
        }

        //update notification badge
        notificationsNumber.setVisibility(View.VISIBLE);
        notificationsNumber.setText(badgeData.text);
        // A background color of 0 clears the badge background; any other value draws the circle
        // drawable tinted with that color.
        if (badgeData.backgroundColor == 0) {
            notificationsNumber.setBackgroundColor(0);
        } else {
            notificationsNumber.setBackground(context.getDrawable(R.drawable.circle_background));
            UIUtils.setColorDrawable(badgeData.backgroundColor,
                    notificationsNumber.getBackground());
        }
        notificationsNumber.setTextColor(badgeData.textColor);
        // The badge's own flag replaces the arrow visibility chosen from the type above.
        arrow.setVisibility(badgeData.arrowVisible ? View.VISIBLE : View.INVISIBLE);

        return view;
    }
}
