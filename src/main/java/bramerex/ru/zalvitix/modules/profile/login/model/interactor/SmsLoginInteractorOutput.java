/*
 * Callbacks through which a login interactor reports code requests and code checks. A failed check
 * is split into unknown user, wrong code and general error.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.interactor;

import java.util.List;

public interface SmsLoginInteractorOutput {

    void successRequestSmsCode();

    void errorRequestSmsCode();

    void successLogin(List<String> requiredFields, List<String> editableFields);

    void userNotFound();

    void loginError();

    void wrongSmsCode();
}
