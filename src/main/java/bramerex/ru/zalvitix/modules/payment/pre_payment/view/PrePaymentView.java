package bramerex.ru.zalvitix.modules.payment.pre_payment.view;

import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData;

/** The checkout screen: the bill, paying by card or from a deposit. */
public interface PrePaymentView extends BaseView {

    PrePaymentData getPrePaymentData();

    String getInitUserToken();

    String getBuyerToken();

    void loadBuyerToken();

    void showClub(ClubData club);

    /** the lines of the bill (the older screen shows the purchase in its own layout) */
    default void showBranches(List<Object> branch) {
    }

    void showDeposits(List<DepositItem> deposits);

    void showDepositChoiceDialog();

    void enableDepositButton();

    void enableCardPayButton();

    void disableCardPayButton();

    void showCardPayButton();

    void hideCardPayButton();

    void showMakeDepositButton();

    void hideMakeDepositButton();

    void submitEmailSuccess();

    void updateNewMoreScreen();
}
