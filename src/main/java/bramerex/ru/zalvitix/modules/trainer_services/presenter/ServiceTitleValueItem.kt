package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/**
 * Услуга тренера в списке: название и цена
 */
class ServiceTitleValueItem(
    val service: Service,
    value: String
) : TitleValueItem(
    title = service.name,
    value = value
)
