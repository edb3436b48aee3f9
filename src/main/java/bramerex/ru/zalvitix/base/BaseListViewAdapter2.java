/*
 * Base for ListView adapters whose rows come straight from a BaseListPresenter's data list. Count
 * and items are read from the presenter on every call, so data replaced with setData appears after
 * notifyDataSetChanged. Subclasses supply getView.
 */
package bramerex.ru.zalvitix.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

// ListView adapter over the items of a BaseListPresenter
public abstract class BaseListViewAdapter2<Presenter extends BaseListPresenter<?, ?, Item>, Item> extends BaseAdapter {

    protected Context context;
    protected Presenter presenter;
    protected LayoutInflater lInflater;

    public BaseListViewAdapter2(Context context, Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.lInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With no presenter the list is empty. getItem has no such check.
        return presenter == null ? 0 : presenter.getData().size();
    }

    @Override
    public Item getItem(int position) {
        return presenter.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }
}
