/*
 * Fetches promotions for the selected club, replaces every stored Promotion with the response, and
 * passes them to the output as PromotionData. It also loads the chat rooms, picks the room whose
 * profile is an admin, and passes that room id and the full room list to the output. Both results
 * reach the output by casting `interactorOutput`, so the output must implement
 * PromotionsInteractorOutput.
 */
package bramerex.ru.zalvitix.modules.promotions.model.interactor;

import android.annotation.SuppressLint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom;
import bramerex.ru.zalvitix.modules.promotions.model.entity.Promotion;
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData;
import bramerex.ru.zalvitix.network.BaseCallback;
import bramerex.ru.zalvitix.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class PromotionsInteractorImpl extends PromotionsInteractor {

    public PromotionsInteractorImpl(DB db) {
        super(db);
    }

    @Override
    public void requestPromotions() {
        // The club id is read before the request starts, so the request uses whichever club is
        // selected at call time.
        final int architectureId = db.getSelectedClub().getClub().getId();

        ServiceFactory.getPromotionsWebDataStore()
                .getPromotions(architectureId)
                .enqueue(new BaseCallback<List<Promotion>>() {
                    @Override
                    public void onResponse(Call<List<Promotion>> call, Response<List<Promotion>> response) {
                        super.onResponse(call, response);

                        // A failed response is handed to ErrorHandler; the database is left
                        // untouched and the output is not notified.
                        if(!response.isSuccessful()){
                            ErrorHandler handler = new ErrorHandler();
                            handler.handle(response.message());
                            return;
                        }

                        List<Promotion> promotions = response.body();
                        // Deleting before persisting leaves the stored promotions equal to the
                        // last successful response, with nothing left over from earlier clubs.
                        db.deleteAllObjects(Promotion.class);
                        db.persistObjects(promotions);
                        ((PromotionsInteractorOutput) interactorOutput)
                                .receivePromotionsData(createPromotionsData(promotions));
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestAdminChat() {
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the output is updated on the UI thread.
        ServiceFactory.getChatRoomApiService().getChatData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(chatRooms -> {
                    // Stays 0 when no room belongs to an admin; if several do, the last one in the
                    // list wins.
                    int chatId = 0;
                    for (ChatRoom chatRoom : chatRooms) {
                        if (chatRoom.getUserProfile().isAdmin()) {
                            chatId = chatRoom.getRoomId();
                        }
                    }
                    ((PromotionsInteractorOutput) interactorOutput).receiveAdminChat(chatId);
                    ((PromotionsInteractorOutput) interactorOutput).chatRoomsReceived(chatRooms);
                }, Throwable::printStackTrace, () -> {});
    }

    private List<Promotion> loadPromotionsFromDB() {
        return db.allObjects(Promotion.class);
    }

    private void addDummyPromotions() {
    }

    /**
     * Maps each Promotion field by field in order; for example, two promotions give a list of two
     * PromotionData objects in the same order.
     */
    private List<PromotionData> createPromotionsData(List<Promotion> promotions) {
        List<PromotionData> promotionDataList = new ArrayList<>();

        for (Promotion promotion : promotions){
            String url = promotion.realmGet$url();

            promotionDataList.add(new PromotionData(
                    promotion.realmGet$title(),
                    promotion.realmGet$description(),
                    promotion.realmGet$imageUrl(),
                    url,
                    promotion.realmGet$managerId(),
                    promotion.realmGet$call_to_action_text()
            ));
        }

        return promotionDataList;
    }
}
