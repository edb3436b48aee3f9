/*
 * What the personal training presenter reads from its screen (the coach id, the form rows and the
 * chosen time) and what it asks the screen to show: the rows, a services picker and a date picker.
 */
package bramerex.ru.zalvitix.modules.personal_training.view;

import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.base.entity.Service;

/**
 * Запись на персональную тренировку к тренеру
 */
public interface PersonalTrainingView extends BaseView {

    String getCoachId();

    List<Object> getData();

    String getSelectedTime();

    void showInfo(List<Object> data);

    void showServicesPicker(List<Service> services);

    void showDatePicker();
}
