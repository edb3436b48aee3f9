/*
 * Lets the presenter read the working filter and checkbox items, replace or redraw the branch
 * rows, and clear all choices.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view;

import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter;
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem;

/**
 * Старый экран фильтра расписания (дизайн OLD): выбор направлений
 */
public interface TimeTableFilterView extends BaseView {

    Filter getFilter();

    /**
     * Returns the items the presenter reads and changes; the view redraws them through
     * updateBranches.
     */
    List<TitleCheckboxItem> getBranchItems();

    void showBranches(List<Object> items);

    void updateBranches();

    void clearAllFilters();
}
