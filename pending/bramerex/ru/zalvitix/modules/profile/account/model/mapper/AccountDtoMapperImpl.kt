/*
 * Turns an AccountResponse into the AccountData used by the profile screens, with a fallback for
 * every missing scalar: an empty string, zero, false, or the current time for debt dates. Each
 * nested list is mapped element by element. Deposits, memberships, packages and debts whose
 * identifier ends up blank are dropped through mapNotNull. Services are all kept. Bonus info and
 * the personal manager become null when their key field is empty. The total debt figure is summed
 * straight from the raw DTOs, independently of the per-debt mapping.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.mapper

import java.util.Date

import bramerex.ru.zalvitix.base.dto.ServiceDto
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.zalvitix.modules.profile.account.model.dto.BonusInfoDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.DebtDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.DepositDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.MembershipDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.PackageDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.PersonalManagerDto
import bramerex.ru.zalvitix.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Package
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

class AccountDtoMapperImpl : AccountDtoMapper {

    override fun map(response: AccountResponse): AccountData {
        // Sums cost over every debt DTO, counting a null cost as 0. For example, costs 100, null
        // and 50.5 give 150.5, and a null list gives 0. The sum also includes debts that mapDebt
        // later drops for a blank documentId.
        val debt = response.debts?.fold(0f) { acc, dto -> acc + (dto.cost ?: 0f) } ?: 0f

        // UserData is always created empty here. Editable and required fields are passed through
        // unchanged, null included.
        return AccountData(
            UserData(),
            deposits = response.deposits?.mapNotNull { mapDeposit(it) }.orEmpty(),
            memberships = response.memberships?.mapNotNull { mapMembership(it) }.orEmpty(),
            services = response.services?.map { mapService(it) }.orEmpty(),
            packages = response.packages?.mapNotNull { mapPackage(it) }.orEmpty(),
            debts = response.debts?.mapNotNull { mapDebt(it) }.orEmpty(),
            bonusesDebt = debt,
            bonusInfo = mapBonusInfo(response.bonusInfo),
            personalManager = mapPersonalManager(response.personalManager),
            editableFields = response.editableFields,
            requiredFields = response.requiredFields
        )
    }

    /**
     * Returns null when the id is missing or blank, so the caller's mapNotNull leaves that deposit
     * out of the list. Missing balance and flags become 0 and false, and tin stays nullable.
     */
    private fun mapDeposit(dto: DepositDto): Deposit? {
        val deposit = Deposit(
            id = dto.id.orEmpty(),
            name = dto.name.orEmpty(),
            balance = dto.balance ?: 0f,
            isBonus = dto.bonus ?: false,
            isRefillBlocked = dto.is_refill_blocked ?: false,
            tin = dto.tin
        )

        // isBlank also rejects whitespace-only ids such as " ", not just empty ones.
        return if (deposit.id.isBlank()) {
            null
        } else {
            deposit
        }
    }

    private fun mapMembership(dto: MembershipDto): Membership? {
        val membership = Membership(
            id = dto.id.orEmpty(),
            name = dto.name.orEmpty(),
            status = dto.status.orEmpty(),
            endDate = dto.endDate,
            isPerpetual = dto.isPerpetual ?: false
        )

        return if (membership.id.isBlank()) {
            null
        } else {
            membership
        }
    }

    /**
     * Unlike the other list mappers this never returns null, so a service with a missing id stays
     * in the list with an empty id. Missing count and duration become 0.
     */
    private fun mapService(dto: ServiceDto): Service {
        return Service(
            id = dto.id.orEmpty(),
            name = dto.name.orEmpty(),
            status = dto.status.orEmpty(),
            count = dto.count ?: 0.0,
            duration = dto.duration ?: 0,
            endDate = dto.endDate,
            type = dto.type.orEmpty(),
            employeeId = dto.employeeId.orEmpty()
        )
    }

    private fun mapPackage(dto: PackageDto): Package? {
        val pkp = Package(
            id = dto.id.orEmpty(),
            name = dto.name.orEmpty(),
            status = dto.status.orEmpty(),
            count = dto.count ?: 0.0,
            endDate = dto.endDate
        )

        return if (pkp.id.isBlank()) {
            null
        } else {
            pkp
        }
    }

    /**
     * A debt without a date gets the current time from Date(), so it appears as created at the
     * moment of mapping.
     */
    private fun mapDebt(dto: DebtDto): Debt? {
        val debt = Debt(
            documentId = dto.documentId.orEmpty(),
            cost = dto.cost ?: 0f,
            name = dto.name.orEmpty(),
            date = dto.date ?: Date()
        )

        return if (debt.documentId.isBlank()) {
            null
        } else {
            debt
        }
    }

    /**
     * The balance is stored as text through Float.toString, so 120f becomes "120.0". A null dto
     * yields "0.0".
     */
    private fun mapBonusInfo(dto: BonusInfoDto?): BonusInfo? {
        val balance = (dto?.balance ?: 0f).toString()
        val discount = dto?.discount.orEmpty()

        val bonuseInfo = BonusInfo(
            balance = balance,
            discount = discount,
            nextMonthStatus = dto?.nextMonthStatus.orEmpty(),
            currentStatus = dto?.currentStatus.orEmpty(),
            purchases = dto?.purchases ?: 0f,
            statuses = dto?.statuses.orEmpty()
        )

        // Whether bonus info exists depends only on discount. A response with balance 500 but no
        // discount still yields null.
        return if (bonuseInfo.discount.isEmpty()) {
            null
        } else {
            bonuseInfo
        }
    }

    private fun mapPersonalManager(dto: PersonalManagerDto?): PersonalManager? {
        val personalManager = PersonalManager(
            crmId = dto?.crmId.orEmpty(),
            name = dto?.name.orEmpty(),
            lastName = dto?.lastName.orEmpty(),
            secondName = dto?.secondName.orEmpty(),
            imageUrl = dto?.imageUrl.orEmpty(),
            phone = dto?.phone.orEmpty(),
            email = dto?.email.orEmpty()
        )

        // Uses isEmpty rather than isBlank, so a whitespace-only crmId still produces a manager,
        // and a null dto always produces null.
        return if (personalManager.crmId.isEmpty()) {
            null
        } else {
            personalManager
        }
    }
}
