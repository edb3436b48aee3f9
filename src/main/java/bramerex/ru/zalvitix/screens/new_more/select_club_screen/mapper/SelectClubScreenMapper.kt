/*
 * Turns club records into a flat list of display items grouped by city: each club's city and icon
 * are looked up in ClubSettings by club id, and the clubs are emitted city by city in sorted
 * order.
 */
package bramerex.ru.zalvitix.screens.new_more.select_club_screen.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem

class SelectClubScreenMapper(
    private val resourcesProvider: ResourcesProviderImpl
) {

    companion object {

        private const val REST_CITIES = "Остальные"
    }

    fun map(clubs: List<ClubData>): List<Any> {
        val result = mutableListOf<Any>()

        val map = mutableMapOf<String, MutableList<ClubItem>>()
        clubs.forEach { club ->
            val clubSettings = ClubSettings.clubs[club.id]
            val city = clubSettings?.city ?: ""
            // Zero means either no settings entry or an icon the provider did not resolve, and
            // both fall back to R.drawable.logo.
            val icon = clubSettings?.let { resourcesProvider.getDrawableResourceId(it.icon) } ?: 0

            val preparedCity = city.ifEmpty { REST_CITIES }
            val preparedIcon = if (icon != 0) {
                icon
            } else {
                R.drawable.logo
            }
            if (!map.containsKey(preparedCity)) {
                map[preparedCity] = mutableListOf()
            }
            map[preparedCity]?.add(
                ClubItem(
                    clubId = club.id,
                    name = club.name ?: "",
                    address = club.address ?: "",
                    iconRes = preparedIcon
                )
            )
        }

        // Keys sort in case-sensitive String order and each city keeps input order, e.g. clubs in
        // Omsk, no city, Kazan come out Kazan, Omsk, then the REST_CITIES one, whose Cyrillic
        // label sorts after Latin names.
        map.toSortedMap().forEach { entry ->
            entry.value.forEach { clubItem ->
                result.add(clubItem)
            }
        }

        return result
    }
}
