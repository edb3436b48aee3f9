/*
 * Adds to BasePresenter a list of items that adapters read by position. setData stores the given
 * list itself, not a copy, and never stores null. getItem and getData(int) both index that same
 * list.
 */
package bramerex.ru.zalvitix.base;

import java.util.ArrayList;
import java.util.List;

// Presenter of a list screen: keeps the items the list adapter shows
public class BaseListPresenter<View, Interactor, Item> extends BasePresenter<View, Interactor> {

    protected List<Item> data = new ArrayList<>();

    public BaseListPresenter() {
        super();
    }

    public BaseListPresenter(Interactor interactor) {
        super(interactor);
    }

    public BaseListPresenter(View view, Interactor interactor) {
        super(view, interactor);
    }

    public List<Item> getData() {
        return data;
    }

    public Item getData(int position) {
        return data.get(position);
    }

    public void setData(List<Item> data) {
        // A null argument becomes a fresh empty list, so getCount returns 0 instead of throwing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public Item getItem(int position) {
        return data.get(position);
    }
}
