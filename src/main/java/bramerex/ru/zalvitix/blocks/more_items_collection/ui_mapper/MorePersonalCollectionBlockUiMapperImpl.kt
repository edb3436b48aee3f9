/*
 * Builds the personal-section menu items from Settings.PERSONAL and converts account response
 * objects into the app's entity types for deposits, services, memberships, membership details,
 * debts and the personal manager. map reads the User and UserProfile singletons to decide which
 * items to show. For each configured item it produces a WebItem if the item has a URL, or
 * otherwise a typed MoreItemsCollectionList entry chosen by the item's numeric type. The
 * date-carrying mappers share one approach: they split a hyphen-separated year-month-day string
 * into ints and set those on a Calendar. The class holds no state, so its methods can be called in
 * any order.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile
import bramerex.ru.zalvitix.util.replaceUrlParams

class MorePersonalCollectionBlockUiMapperImpl : MorePersonalCollectionBlockUiMapper {

    /**
     * Items come out in Settings.PERSONAL order. An item with no URL and an unhandled type is
     * dropped, so the result can be shorter than the settings list, or empty.
     */
    override fun map(): List<Any> {
        val list = mutableListOf<Any>()
        Settings.PERSONAL.forEach {
            // Authentication is checked again for every item rather than once before the loop.
            if (User.getInstance().isAuthenticated) {
                //авторизован
                if (it.url.isNotEmpty()) {
                    //Если для пункта задана ссылка - показываем веб-страницу
                    list.add(
                        MoreItemsCollectionList.WebItem(
                            it.namesList[FkClub.appLanguage] ?: it.name ?: "",
                            it.image,
                            it.url.replaceUrlParams()
                        )
                    )
                } else {
                    // Every typed entry takes its label from namesList for FkClub.appLanguage,
                    // then from name, then from an empty string. For example, an item with no
                    // translation for the current language but with a name set shows that name.
                    when (it.type) {
                        21 -> list.add(MoreItemsCollectionList.Trainings(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                        200 -> list.add(MoreItemsCollectionList.Debts(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        201 -> list.add(MoreItemsCollectionList.MyServices(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        34 -> list.add(MoreItemsCollectionList.Cards(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        //Личный счет показываем только при наличии небонусного депозита
                        203 -> if (UserProfile.getInstance().userDeposits.any { deposit -> !deposit.bonus }) {
                            // The entry is added only if at least one deposit has bonus set to
                            // false. With an empty deposit list, any returns false and the item is
                            // skipped.
                            list.add(MoreItemsCollectionList.PersonalAccount(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        }
                        202 -> list.add(MoreItemsCollectionList.MyFamily(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        204 -> list.add(MoreItemsCollectionList.History(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                        // Type 205 appears only in the authenticated branch, so
                        // ClientIndicatorsItem is produced only for an authenticated user.
                        205 -> list.add(MoreItemsCollectionList.ClientIndicatorsItem(it.namesList[FkClub.appLanguage] ?: it.name
                                ?: ""))

                        else -> {

                        }
                    }
                }
            } else {
                //не авторизован
                if (it.url.isNotEmpty()) {
                    //Если для пункта задана ссылка - показываем веб-страницу
                    list.add(
                        MoreItemsCollectionList.WebItem(
                            it.namesList[FkClub.appLanguage] ?: it.name ?: "",
                            it.image,
                            it.url.replaceUrlParams()
                        )
                    )
                } else {
                    // In this branch, type 203 is added without the deposit check, and type 205
                    // falls through to else and is skipped.
                    when (it.type) {
                        21 -> list.add(MoreItemsCollectionList.Trainings(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                        200 -> list.add(MoreItemsCollectionList.Debts(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        201 -> list.add(MoreItemsCollectionList.MyServices(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        34 -> list.add(MoreItemsCollectionList.Cards(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        203 -> list.add(MoreItemsCollectionList.PersonalAccount(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        202 -> list.add(MoreItemsCollectionList.MyFamily(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        204 -> list.add(MoreItemsCollectionList.History(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                        else -> {

                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Copies each account Deposit field by field into the profile entity Deposit, keeping the
     * list's size and order.
     */
    override fun mapDeposits(deposits: List<Deposit>): List<bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit> = deposits.map {
        bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit(
            id = it.id,
            name = it.name,
            balance = it.balance,
            bonus = it.bonus,
            isRefillBlocked = it.isRefillBlocked,
            tin = it.tin
        )
    }

    override fun mapServices(services: List<Service>) = mutableListOf<bramerex.ru.zalvitix.base.entity.Service>().apply {
        services.forEach { service ->
            val date = if (service.endDate.isNotEmpty()) {
                service.endDate
                    .split("-")
                    .map { it.toInt() }
            } else {
                listOf()
            }

            // The Calendar starts at the current moment, and set replaces only year, month and
            // day, so the time of day comes from the clock. The month is shifted because Calendar
            // months start at 0: a month part of 3 becomes index 2.
            val endDate = Calendar.getInstance().apply {
                if (date.isNotEmpty()) {
                    set(date[0], date[1] - 1, date[2])
                }
            }.time

            // An empty endDate string maps to null rather than to the Calendar, which would
            // otherwise still hold the current moment.
            add(
                bramerex.ru.zalvitix.base.entity.Service(
                    id = service.id,
                    name = service.name,
                    status = service.status,
                    count = service.count,
                    duration = service.duration,
                    endDate = if (date.isNotEmpty()) endDate else null,
                    employeeId = service.employeeId
                )
            )
        }
    }


    /**
     * Parses endDate exactly as mapServices does and builds profile Membership entities, copying
     * isPerpetual unchanged. An empty endDate gives null.
     */
    override fun mapMemberships(list: List<Membership>) = mutableListOf<bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership>().apply {
        list.forEach { membership ->
            val date = if (membership.endDate.isNotEmpty()) {
                membership.endDate
                    .split("-")
                    .map { it.toInt() }
            } else {
                listOf()
            }

            val endDate = Calendar.getInstance().apply {
                if (date.isNotEmpty()) {
                    set(date[0], date[1] - 1, date[2])
                }
            }.time

            add(
                bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership(
                    id = membership.id,
                    name = membership.name,
                    status = membership.status,
                    endDate = if (date.isNotEmpty()) endDate else null,
                    isPerpetual = membership.isPerpetual
                )
            )
        }
    }

    /**
     * Does the same conversion as mapMemberships, but from MembershipDetails. It produces the same
     * profile Membership type, so both sources can share one list type.
     */
    override fun mapMembershipsDetails(list: List<MembershipDetails>) =
        mutableListOf<bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership>().apply {
            list.forEach { membership ->
                val date = if (membership.endDate.isNotEmpty()) {
                    membership.endDate
                        .split("-")
                        .map { it.toInt() }
                } else {
                    listOf()
                }

                val endDate = Calendar.getInstance().apply {
                    if (date.isNotEmpty()) {
                        set(date[0], date[1] - 1, date[2])
                    }
                }.time

                add(
                    bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership(
                        id = membership.id,
                        name = membership.name,
                        status = membership.status,
                        endDate = if (date.isNotEmpty()) endDate else null,
                        isPerpetual = membership.isPerpetual
                    )
                )
            }
        }

    /**
     * Returns a new PersonalManager with every field copied from the given one. Input and output
     * are the same type.
     */
    fun mapPersonalManager(manager: PersonalManager): PersonalManager {
        return PersonalManager(
            crmId = manager.crmId,
            lastName = manager.lastName,
            name = manager.name,
            secondName = manager.secondName,
            imageUrl = manager.imageUrl,
            phone = manager.phone,
            email = manager.email
        )
    }

    /**
     * Converts account debts to profile Debt entities, parsing the date the same way as the other
     * mappers.
     */
    fun mapDebts(debts: List<Debt>) = mutableListOf<bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt>().apply {
        debts.forEach { debt ->
            val date = try {
                if (debt.date.isNotEmpty()) {
                    debt.date.split("-").map { it.toInt() }
                } else {
                    listOf()
                }
            } catch (e: Exception) {
                ErrorHandler().handle(e)
                listOf<Int>()
            }

            val endDate = Calendar.getInstance().apply {
                if (date.isNotEmpty()) {
                    set(date[0], date[1] - 1, date[2])
                }
            }.time

            // When the date is empty or failed to parse, the debt gets Date(), the current moment,
            // rather than the null used for services and memberships.
            add(
                bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt(
                    documentId = debt.documentId,
                    cost = debt.cost,
                    name = debt.name,
                    date = if (date.isNotEmpty()) endDate else Date()
                )
            )
        }
    }
}
