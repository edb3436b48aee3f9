package bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter

import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

interface FamilySubscribePresenter {

    /**
     * Загрузить членов семьи и, для записи на занятие, статус записи каждого
     */
    fun requestData()

    /**
     * Кнопка члена семьи показана: привести её в состояние по его статусу
     */
    fun buttonBound(user: UserFamilyItem, button: RelativeSubscribeButton)

    fun subscribeClicked(user: UserFamilyItem, button: RelativeSubscribeButton)
}
