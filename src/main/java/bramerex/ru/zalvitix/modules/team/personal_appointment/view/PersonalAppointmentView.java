/*
 * The presenter reads the current service, date and time items from this view and opens a picker
 * for each, with the date picker starting at a given date. It refreshes the view through
 * updateView and shows the available trainers as a list of mixed item objects.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.view;

import java.util.Date;
import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.base.entity.Service;
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentDateTitleValueItem;
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.ServiceTitleValueItem;
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.TimeTitleValueItem;

/**
 * Запись на персональную тренировку: услуга, дата, время и свободные тренеры
 */
public interface PersonalAppointmentView extends BaseView {

    void showServicesPicker(List<Service> services);

    ServiceTitleValueItem getServicesItem();

    PersonalAppointmentDateTitleValueItem getDateItem();

    TimeTitleValueItem getTimeItem();

    void updateView();

    void showDatePicker(Date startDate);

    void showTimePicker();

    void showAvailableTrainers(List<Object> items);
}
