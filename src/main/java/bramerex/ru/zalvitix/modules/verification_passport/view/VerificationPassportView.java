/*
 * Contract a passport screen implements: it supplies the pending purchase, shows and hides
 * verification progress, and shows whether the passport was verified.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData;

public interface VerificationPassportView extends BaseView {

    /** the purchase that waits for the verification */
    PrePaymentData getPrePaymentInfo();

    void showVerificationProgress();

    void hideVerificationProgress();

    void passportSuccessfulVerified();

    void passportNotVerified();
}
