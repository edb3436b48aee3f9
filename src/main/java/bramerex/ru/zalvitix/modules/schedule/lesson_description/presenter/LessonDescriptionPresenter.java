/*
 * User actions and data requests the lesson description screen forwards to its presenter.
 * getMultiAccountStatus is the only method that returns a value; all others are void.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter;

import bramerex.ru.zalvitix.modules.goods.product_description.view.OnBuyClickListener;

/**
 * Описание группового занятия и запись на него
 */
public interface LessonDescriptionPresenter {

    void coachItemClicked();

    void writeToChatClicked();

    void getMultiAccountUsers();

    boolean getMultiAccountStatus();

    void openToClientsList();

    void requestData();

    void getRecordedClients();

    void subscribeClicked();

    void errorClicked();

    /**
     * The buy listener is passed in by the caller, not stored by this interface.
     */
    void openServiceDescription(OnBuyClickListener callback);

    void buyClicked();

    void calendarClicked();

    void cancelClicked();

    void shareClicked();

    void enrollToWaitingList();

    void leaveWaitingList();
}
