/*
 * Besides showing the trainer list, the view supplies the presenter's inputs: the employee ids and
 * employee services to offer, the product being paid for, and whether the purchase is a gift.
 */
package bramerex.ru.zalvitix.modules.select_employee.view;

import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData;
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService;

/**
 * Выбор сотрудника (тренера или продавца) перед оплатой услуги
 */
public interface SelectEmployeeView extends BaseView {

    void showTrainers(List<Object> data);

    List<String> getEmployeeIds();

    List<EmployeeService> getEmployees();

    ProductData getProduct();

    boolean isForGift();
}
