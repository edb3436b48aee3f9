/*
 * Feeds MembershipDetailsDto values through both mappers the details screen uses, first
 * MembershipsMapperImpl and then MembershipMapperImpl, and checks the resulting model. The status
 * string becomes a MembershipStatus and the end-date string a Date, while the freeze counts,
 * recurrent id and services carry over. A second DTO leaves most fields out and gives an empty end
 * date, to pin down the defaults.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapperImpl
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetailsDto
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipStatus
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.mapper.MembershipMapperImpl
import bramerex.ru.zalvitix.test.AppTestRunner

/** The backend's memberships as the details screen gets them: status, end date, allowances, services. */
@RunWith(AppTestRunner::class)
class MembershipStatusMappingTest {

    /**
     * The inner mapper's result is the outer mapper's input, so the two calls can't be swapped.
     */
    private fun map(dto: MembershipDetailsDto) =
        MembershipMapperImpl().mapMembership(MembershipsMapperImpl().mapMembership(dto))

    @Test
    fun theStatusAndTheEndDateComeThroughAndAMissingPartTakesItsDefault() {
        val frozen = map(MembershipDetailsDto(name = "Безлимит", id = "m1", status = "Frozen", endDate = "2027-06-30",
            totalFreezeCount = 30, freezeBalance = 20, minFreezeCount = 7, recurrentId = "r1",
            services = listOf(ServiceDto(serviceId = "201", name = "Персональная тренировка", count = 2))))
        assertEquals(MembershipStatus.FROZEN, frozen.status)
        // Formatting with the same pattern and Locale.US turns the Date back into the DTO's
        // string. The !! fails the test if the date was lost.
        assertEquals("2027-06-30", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(frozen.endDate!!))
        // The order is balance, total, minimum, which are 20, 30 and 7 in the DTO.
        assertEquals(listOf(20, 30, 7), listOf(frozen.freezeBalance, frozen.totalFreezeCount, frozen.minFreezeCount))
        assertEquals("r1", frozen.recurrentId)
        assertEquals(listOf("201" to 2), frozen.services.map { it.id to it.count })

        // Only name, id, status and an empty end date are given. The empty date must map to null,
        // the omitted freeze balance to 0 and the omitted services to an empty list, and hasVisits
        // must be false.
        val notActive = map(MembershipDetailsDto(name = "Утренний", id = "m2", status = "NotActive", endDate = ""))
        assertEquals(MembershipStatus.NOT_ACTIVE, notActive.status)
        assertNull(notActive.endDate)
        assertEquals(0, notActive.freezeBalance)
        assertEquals(emptyList<Any>(), notActive.services)
        assertEquals(false, notActive.hasVisits())
    }
}
