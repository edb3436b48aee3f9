/*
 * Abstract profile input presenter, bound through BasePresenter to a UserInputDataView and the
 * input interactor. The view forwards taps to it: submit, skip, vk, and opening the gender choice
 * with a listener for the result. It also forwards requests to load the user data and the profile
 * metadata. getRequiredFields and getEditableFields let the view read which fields are required
 * and which are editable.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.presenter;

import java.util.List;

import bramerex.ru.zalvitix.base.BasePresenter;
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener;
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractor;
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataView;

public abstract class UserInputDataPresenter extends BasePresenter<UserInputDataView, UserInputDataInteractor> {

    public UserInputDataPresenter(UserInputDataInteractor interactor) {
        super(interactor);
    }

    public abstract void submitTapped(UserData user);

    public abstract void skipTapped();

    public abstract void vkTapped();

    public abstract void openGenderChoice(OnGenderChooseListener listener);

    public abstract void requestProfileMetaData();

    public abstract List<String> getRequiredFields();

    public abstract List<String> getEditableFields();

    public abstract void requestUserData();
}
