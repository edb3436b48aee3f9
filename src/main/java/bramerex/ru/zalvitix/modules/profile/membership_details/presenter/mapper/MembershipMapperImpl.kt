/*
 * Converts shared-module membership records into screen entities, keeping one output per input in
 * the same order. mapMembershipsList sends each record through mapMembership. That method copies
 * the fields into MembershipDetail by position, parses the end date and maps the nested services
 * through mapServicesList and mapService. Absent service fields become empty strings or zero, so
 * the service entities carry no nulls from those fields.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.mapper

import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.util.DateFormatterJson

class MembershipMapperImpl : MembershipMapper {

    override fun mapMembershipsList(from: List<MembershipDetails>): List<MembershipDetail> {
        return from.map { mapMembership(it) }
    }


    fun mapMembership(from: MembershipDetails): MembershipDetail {
        // Arguments are positional, so their order must match the MembershipDetail constructor.
        // The end date becomes null when parsing throws, instead of failing the whole list.
        return MembershipDetail(
                from.name,
                from.id,
                from.type,
                from.status,
                from.isPerpetual,
                from.isRecurrent,
                try { DateFormatterJson.parse(from.endDate) } catch (ex: Exception) { null },
                from.totalFreezeCount,
                from.freezeBalance,
                from.minFreezeCount,
                from.totalGuestVisits,
                from.guestVisitsBalance,
                from.totalVisitsCount,
                from.visitsBalance,
                from.recurrentId,
                mapServicesList(from.services)
        )
    }

    fun mapServicesList(from: List<ServiceDto>): List<Service> {
        return from.map { mapService(it) }
    }

    fun mapService(from: ServiceDto): Service {
        // Null strings become empty and null numbers become 0. The services adapter treats an
        // empty id with count 0 as having no count to show.
        return Service(
                id = from.serviceId.orEmpty(),
                name = from.name.orEmpty(),
                status = from.status.orEmpty(),
                count = from.count ?: 0,
                endDate = from.endDate.orEmpty(),
                duration = from.duration ?: 0,
                type = from.serviceType.orEmpty(),
                employeeId = from.employeeId.orEmpty(),
                serviceType = from.serviceType.orEmpty()
        )
    }
}
