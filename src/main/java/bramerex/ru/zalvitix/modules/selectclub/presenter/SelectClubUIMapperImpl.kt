/*
 * Turns ClubData into rows for the club picker. Both methods look up each club's ClubSettings by
 * id to resolve its icon drawable. They fall back to R.drawable.logo when the settings are missing
 * or the icon resolves to 0. mapSelectors keeps the input order and flags the row matching the id
 * stored in SelectClubFlowStorage. map groups ClubItem rows by city and flattens the groups in
 * sorted city order.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.modules.selectclub.SelectClubFlowStorage

class SelectClubUIMapperImpl(private val resourcesProvider: ResourcesProvider) : SelectClubUIMapper {

    companion object {
        private const val REST_CITIES = "Остальные"
    }

    override fun mapSelectors(clubs: List<ClubData>): List<Any> {
        val result: MutableList<Any> = mutableListOf()

        clubs.forEach { club ->
            val clubSettings = ClubSettings.clubs[club.id]
            // Example: a club id with no ClubSettings entry gives null, then 0, and so gets the
            // default logo.
            val logoResId = clubSettings?.let { resourcesProvider.getDrawableResourceId(it.icon) } ?: 0
            val displayLogoResId = if (logoResId == 0) R.drawable.logo else logoResId

            // A stored id that matches no club, such as -1, leaves every row unflagged.
            val clubItem = if (club.id == SelectClubFlowStorage.instance.selectedClubId) {
                ClubItemSelector(
                    club.id,
                    club.name,
                    club.address,
                    displayLogoResId,
                    true
                )
            } else
                ClubItemSelector(
                    club.id,
                    club.name,
                    club.address,
                    displayLogoResId,
                    false
                )

            // Each input club yields exactly one row, so the output has the same length and order
            // as the input.
            result.add(clubItem)
        }

        return result
    }

    @Deprecated("Use mapSelectors method instead")
    override fun map(clubs: List<ClubData>): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        // Maps a display city name to its clubs, kept in input order within each city.
        val citiesMap = mutableMapOf<String, MutableList<ClubItem>>()

        clubs.forEach { club ->
            val clubSettings = ClubSettings.clubs[club.id]
            val logoResId = clubSettings?.let { resourcesProvider.getDrawableResourceId(it.icon) } ?: 0
            // Missing settings, or an empty city, both fall into the REST_CITIES group.
            val city = clubSettings?.city ?: ""

            // Clubs without a city are grouped together
            val displayCityName = city.ifEmpty {
                REST_CITIES
            }

            val displayLogoResId = if (logoResId == 0) {
                R.drawable.logo
            } else {
                logoResId
            }

            if (!citiesMap.containsKey(displayCityName)) {
                citiesMap[displayCityName] = mutableListOf()
            }

            val clubItem = ClubItem(
                club.id,
                club.name,
                club.address,
                displayLogoResId
            )

            citiesMap[displayCityName]?.add(clubItem)
        }

        // Keys sort in natural String order, so REST_CITIES lands wherever its spelling falls
        // among the city names. Example: cities "B" then "A" give A's clubs first.
        val cities = citiesMap.toSortedMap()

        cities.forEach {
            result.addAll(it.value)
        }

        // The result is flat, with no city header rows between groups.
        return result
    }
}
