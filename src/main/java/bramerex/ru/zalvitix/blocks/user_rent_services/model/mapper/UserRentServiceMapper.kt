/*
 * Converts rental DTOs from the backend into entity types. ObjectOfIdAndTitle, RentFlowUser and
 * UserRentalService each have an element mapper and a list counterpart, while RentalService has
 * only a single-item form. The interactor calls mapListOfUserRentalService on the response's
 * services.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.mapper

import bramerex.ru.zalvitix.blocks.user_rent_services.model.dto.ObjectOfIdAndTitleDto
import bramerex.ru.zalvitix.blocks.user_rent_services.model.dto.RentFlowUserDto
import bramerex.ru.zalvitix.blocks.user_rent_services.model.dto.RentalServiceDto
import bramerex.ru.zalvitix.blocks.user_rent_services.model.dto.UserRentalServiceDto
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.ObjectOfIdAndTitleEntity
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.RentFlowUserEntity
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.RentalServiceEntity
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity

/**
 * Implemented by UserRentServiceMapperImpl, which the assembler creates and hands to the
 * interactor.
 */
interface UserRentServiceMapper {
    fun mapObjectOfIdAndTitle(from: ObjectOfIdAndTitleDto): ObjectOfIdAndTitleEntity
    fun mapListOfObjectOfIdAndTitle(from: List<ObjectOfIdAndTitleDto>): List<ObjectOfIdAndTitleEntity>
    fun mapRentalService(from: RentalServiceDto): RentalServiceEntity
    fun mapRentFlowUser(from: RentFlowUserDto): RentFlowUserEntity
    fun mapListOfRentFlowUser(from: List<RentFlowUserDto>): List<RentFlowUserEntity>
    fun mapUserRentalService(from: UserRentalServiceDto): UserRentalServiceEntity
    fun mapListOfUserRentalService(from: List<UserRentalServiceDto>): List<UserRentalServiceEntity>
}
