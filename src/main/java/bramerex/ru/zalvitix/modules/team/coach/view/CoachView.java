/*
 * The presenter reads the current coach and trainer id from this view and drives its trainer
 * details, button title, chat button and bottom sheet.
 */
package bramerex.ru.zalvitix.modules.team.coach.view;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData;

/**
 * Экран тренера
 */
public interface CoachView extends BaseView {

    CoachData getCoach();

    String getTrainerId();

    void showTrainer(CoachData coachData);

    void changeButtonTitle(boolean multiAccount);

    void showChatFloatingActionButton();

    void showBottomSheetDialog();

    void hideBottomSheetDialog();
}
