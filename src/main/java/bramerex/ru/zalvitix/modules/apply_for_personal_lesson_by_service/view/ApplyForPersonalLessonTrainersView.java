/*
 * What the presenter needs from the trainers screen. It shows employees, a not-found state, or an
 * alert when no time is chosen, and it reads the selected employee, service, duration and date.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view;

import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity;

/**
 * Выбор тренера и свободного времени для купленной услуги
 */
public interface ApplyForPersonalLessonTrainersView extends BaseView {

    void showEmployees(List<ServiceAvailableEmployeeEntity> employees);

    void showEmployeeNotFoundScreen();

    String getEmployeeId();

    String getServiceId();

    int getDuration();

    String getDate();

    void showTimeNotSelectedAlert();
}
