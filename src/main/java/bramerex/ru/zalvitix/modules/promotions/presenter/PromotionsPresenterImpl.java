/*
 * Keeps the promotions and chat rooms delivered by the interactor and answers the view's list and
 * tap requests from them. A router is built from the view's fragment navigator on every `setView`;
 * with no view there is no router, and chat taps do nothing. `writeToChatClicked` looks for the
 * promotion manager's room among the received chat rooms. If none is found it uses
 * `PromotionsSettings.ADMIN_ID`, which `receiveAdminChat` sets, so `getAdminChatId` should have
 * completed first. Unauthenticated users are sent to login instead.
 */
package bramerex.ru.zalvitix.modules.promotions.presenter;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom;
import bramerex.ru.zalvitix.modules.promotions.PromotionsSettings;
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractorOutput;
import bramerex.ru.zalvitix.modules.promotions.router.PromotionsRouter;
import bramerex.ru.zalvitix.modules.promotions.router.PromotionsRouterImpl;
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsView;
import bramerex.ru.zalvitix.user.User;

public class PromotionsPresenterImpl extends PromotionsPresenter implements PromotionsInteractorOutput {

    /**
     * Marks that no chat room was found for the promotion's manager.
     */
    private final int MANAGER_UNDEFINED_ID = -1;

    private List<PromotionData> promotions;
    /**
     * Reset to 0 in the constructor and in `setView`; `goToUrlTapped` reads it modulo the list
     * size to pick a promotion.
     */
    private int discarded;

    private PromotionsRouter router;
    private List<ChatRoom> chatRooms;
    private PromotionsInteractor interactor;

    public PromotionsPresenterImpl(PromotionsInteractor interactor) {
        super(interactor);
        promotions = new ArrayList<>();
        discarded = 0;
        chatRooms = new ArrayList<>();
        this.interactor = interactor;
    }

    @Override
    public void setView(PromotionsView view) {
        super.setView(view);
        discarded = 0;
        if (this.view != null) {
            router = new PromotionsRouterImpl(this.view.getFragmentNavigator());
        } else {
            router = null;
        }
    }

    @Override
    public int getPromotionsCount() {
        return promotions.size();
    }

    @Override
    public List<PromotionData> getPromotionsList() {
        return promotions;
    }

    @Override
    public PromotionData getPromotionData(int index) {
        // Wraps an index that is too large back into range; for example, with 3 promotions index 7
        // becomes 4 and then 1.
        while (promotions.size() <= index)
            index -= promotions.size();

        return promotions.get(index);
    }

    @Override
    public void getAdminChatId() {
        interactor.requestAdminChat();
    }

    @Override
    public void requestPromotions() {
        interactor.requestPromotions();
    }

    @Override
    public void writeToChatClicked(PromotionData promotionData) {
        if (router == null)
            return;

        if (User.Companion.getInstance().isAuthenticated()) {
            // Searches for the first room whose profile user id equals the manager id and stops at
            // the first match.
            int chatRoomId = MANAGER_UNDEFINED_ID;
            for (int i = 0; i < chatRooms.size(); i++) {
                if (chatRooms.get(i).getUserProfile().getUserId() == promotionData.managerId) {
                    chatRoomId = chatRooms.get(i).getRoomId();
                    break;
                }
            }
            if (chatRoomId == MANAGER_UNDEFINED_ID) {
                router.openChat(promotionData, PromotionsSettings.ADMIN_ID);
            } else {
                router.openChat(promotionData, chatRoomId);
            }
        } else {
            router.openLogin();
        }
    }

    @Override
    public void goToUrlTapped() {
        // For example, with `discarded` 5 and 3 promotions, index 2 is opened.
        int index = discarded % promotions.size();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(promotions.get(index).url));
        view.start(intent);
    }

    @Override
    public void receivePromotionsData(List<PromotionData> promotionsData) {
        // Keeps the list object passed in, so `getPromotionsList` returns that same list.
        promotions = promotionsData;

        if (view != null)
            view.updateView();
    }

    @Override
    public void receiveAdminChat(int chatId) {
        // Stored in a static field, so the admin room id is shared with every other user of
        // `PromotionsSettings` and outlives this presenter.
        PromotionsSettings.ADMIN_ID = chatId;
    }

    @Override
    public void chatRoomsReceived(List<ChatRoom> chatRooms) {
        this.chatRooms = chatRooms;
    }
}
