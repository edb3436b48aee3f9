/*
 * Builds the rows of the online rental screen from the flow storage in a fixed order of twelve
 * items. There are three sections, for room, date and duration, and each one is a header, a
 * divider, a value row and a closing divider.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

class OnlineRentaServiceUiItemCreatorImpl : OnlineRentaServiceUiItemCreator{

    /**
     * A null flowStorage yields the same twelve rows with every value set to the placeholder text.
     * The list holds mixed item types as Any, so its consumer must tell them apart by class.
     */
    override fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any> {
        val result = mutableListOf<Any>()
        var headerItem: HeaderItem
        var valueItem: Any
        headerItem =
            HeaderItem("ВЫБЕРИТЕ ВИД ПОМЕЩЕНИЯ")
        result.add(headerItem)
        valueItem =
            FullDividerItem()
        result.add(valueItem)
        valueItem =
            if (flowStorage?.getRoom() != null)
                ServicesTitleValueItem("Помещение", flowStorage.getRoom()!!)
            else
                ServicesTitleValueItem("Помещение", "Выбрать")
        result.add(valueItem)
        valueItem =
            FullDividerItem()
        result.add(valueItem)
        headerItem =
            HeaderItem("ВЫБЕРИТЕ ДАТУ")
        result.add(headerItem)
        valueItem =
            FullDividerItem()
        result.add(valueItem)
        valueItem =
            if (flowStorage?.getDate() != null)
                DateTitleValueItem("Дата", flowStorage.getDate()!!)
            else
                DateTitleValueItem("Дата", "Выбрать")
        result.add(valueItem)
        valueItem =
            FullDividerItem()
        result.add(valueItem)
        headerItem =
            HeaderItem("ВЫБЕРИТЕ ДЛИТЕЛЬНОСТЬ")
        result.add(headerItem)
        valueItem =
            FullDividerItem()
        result.add(valueItem)
        // Duration is read once and reused, so the value shown is the one that was checked.
        val duration = flowStorage?.getDuration()
        valueItem =
            if (duration != null)
                DurationTimeTitleValueItem(
                    "Длительность",
                    duration
                )
            else
                DurationTimeTitleValueItem(
                    "Длительность",
                    "Выбрать"
                )
        result.add(valueItem)
        valueItem =
            FullDividerItem()
        result.add(valueItem)
        return result
    }
}
