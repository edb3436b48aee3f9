/*
 * Turns the Gson-read rental DTOs into entities whose scalar fields are never null: a missing
 * string becomes empty, a missing session length becomes 0 and a missing recorded flag becomes
 * false. mapListOfUserRentalService handles a whole response list by calling mapUserRentalService
 * for each item, which in turn calls the service, room, resource and client mappers. The class
 * holds no state, so its methods can be called in any order.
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

class UserRentServiceMapperImpl : UserRentServiceMapper {

    /**
     * Both id and title fall back to an empty string, so a DTO with id "5" and no title yields an
     * entity with id "5" and title "".
     */
    override fun mapObjectOfIdAndTitle(from: ObjectOfIdAndTitleDto): ObjectOfIdAndTitleEntity =
        ObjectOfIdAndTitleEntity(
            id = from.id.orEmpty(),
            title = from.title.orEmpty()
        )

    /**
     * Maps element by element, keeping order and size, so an empty input gives an empty list.
     */
    override fun mapListOfObjectOfIdAndTitle(from: List<ObjectOfIdAndTitleDto>): List<ObjectOfIdAndTitleEntity> =
        from.map { mapObjectOfIdAndTitle(it) }

    /**
     * Only course stays nullable: it is mapped when present and left null otherwise, while the
     * five strings default to empty.
     */
    override fun mapRentalService(from: RentalServiceDto): RentalServiceEntity =
        RentalServiceEntity(
            serviceId = from.serviceId.orEmpty(),
            serviceTitle = from.serviceTitle.orEmpty(),
            type = from.type.orEmpty(),
            description = from.description.orEmpty(),
            color = from.color.orEmpty(),
            course = from.course?.let { mapObjectOfIdAndTitle(it) }
        )

    /**
     * A null isClientRecorded counts as not recorded, and the DTO's userImage is stored in the
     * entity's image field.
     */
    override fun mapRentFlowUser(from: RentFlowUserDto): RentFlowUserEntity =
        RentFlowUserEntity(
            userId = from.userId.orEmpty(),
            name = from.name.orEmpty(),
            secondName = from.secondName.orEmpty(),
            lastName = from.lastName.orEmpty(),
            phone = from.phone.orEmpty(),
            isClientRecorded = from.isClientRecorded ?: false,
            status = from.status.orEmpty(),
            image = from.userImage.orEmpty()
        )

    override fun mapListOfRentFlowUser(from: List<RentFlowUserDto>): List<RentFlowUserEntity> =
        from.map { mapRentFlowUser(it) }

    /**
     * Service and room stay null when absent, but the two lists never do; for example, a DTO with
     * resources and sessionLength both null maps to an entity with an empty resources list and a
     * sessionLength of 0.
     */
    override fun mapUserRentalService(from: UserRentalServiceDto): UserRentalServiceEntity =
        UserRentalServiceEntity(
            appointmentId = from.appointmentId.orEmpty(),
            status = from.status.orEmpty(),
            startDate = from.startDate.orEmpty(),
            endDate = from.endDate.orEmpty(),
            sessionLength = from.sessionLength ?: 0,
            service = from.service?.let { mapRentalService(it) },
            room = from.room?.let { mapObjectOfIdAndTitle(it) },
            resources = from.resources?.let { mapListOfObjectOfIdAndTitle(it) } ?: emptyList(),
            clients = from.clients?.let { mapListOfRentFlowUser(it) } ?: emptyList()
        )

    /**
     * Each element goes through mapUserRentalService on its own, in input order.
     */
    override fun mapListOfUserRentalService(from: List<UserRentalServiceDto>): List<UserRentalServiceEntity> =
        from.map { mapUserRentalService(it) }
}
