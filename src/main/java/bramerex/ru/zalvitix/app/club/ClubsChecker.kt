/*
 * Decides whether two club lists hold the same clubs by reducing each Club to a ClubData value and
 * comparing those values by equality.
 */
package bramerex.ru.zalvitix.app.club

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

object ClubsChecker {
    fun checkEquals(oldClubs: List<Club>, newClubs: List<Club>) : Boolean{
        if(oldClubs.size != newClubs.size) return false

        val newClubsData = newClubs.map { getClubData(it) }
        val oldClubsData = oldClubs.map { getClubData(it) }

        // Each new entry only needs some equal old entry, so duplicates are not counted: new [A,
        // A] against old [A, B] returns true.
        newClubsData.forEach {
            val find = oldClubsData.find { clubData ->
               clubData == it
            }
            if(find == null){
                return false
            }
        }

        return true
    }

    /**
     * Null strings become empty, so null and "" compare equal; Club fields not copied here never
     * affect the result.
     */
    private fun getClubData(club: Club) : ClubData{
        return ClubData(
            id = club.id,
            name = club.name ?: "",
            address = club.address ?: "",
            phoneNumberFormatted = club.phoneNumberFormatted ?: "",
            vk = club.vkNewsDomain ?: "",
            instagram = club.instagramDomain ?: "",
            web = club.website ?: "",
            workTime = club.workTime ?: "",
            displayText = club.displayText ?: "",
            latitude = club.latitude,
            longitude = club.longitude,
            contactsLineImage = club.contactsLineImage,
            ofertaUrl = club.ofertaUrl ?: "",
            postHeader = club.postHeader ?: ""
        )
    }
}
