/*
 * Contract that converts the debts response into a list of DebtEntity.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.mapper

import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity

interface DebtDtoMapper {
    fun map(dtoListData: DebtDtoList): List<DebtEntity>
}
