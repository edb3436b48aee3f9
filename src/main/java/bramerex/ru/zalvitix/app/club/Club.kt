/*
 * Database record of a club, built from a parsed ClubData. Localized fields are flattened to their
 * value, and missing numbers default to zero.
 */
package bramerex.ru.zalvitix.app.club

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.ClubData

/**
 * A club of the config, as stored in the database.
 */
open class Club() : RealmObject() {

    /**
     * This is the primary key. A ClubData without an id is stored under 0.
     */
    @PrimaryKey
    var id: Int = 0
    var name: String? = null
    var address: String? = null
    var postHeader: String? = null
    var vkNewsDomain: String? = null
    var instagramDomain: String? = null
    var website: String? = null
    var email: String? = null
    var displayText: String? = null
    var phoneNumberFormatted: String? = null
    var workTime: String? = null
    var ofertaUrl: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * This value comes from the caller rather than from ClubData.
     */
    var contactsLineImage: Int = 0

    /**
     * The empty primary constructor stays for Realm, which needs a no-argument constructor. This
     * one copies a parsed club.
     */
    constructor(data: ClubData, contactsLineImage: Int) : this() {
        id = data.id ?: 0
        name = data.name
        address = data.address?.value
        postHeader = data.postHeader?.value
        vkNewsDomain = data.vkNewsDomain
        instagramDomain = data.instagramDomain
        website = data.website
        email = data.email
        displayText = data.displayText?.value
        phoneNumberFormatted = data.phoneNumberFormatted
        workTime = data.workTime?.value
        ofertaUrl = data.ofertaUrl
        // A missing coordinate becomes 0.0 rather than null.
        latitude = data.latitude ?: 0.0
        longitude = data.longitude ?: 0.0
        this.contactsLineImage = contactsLineImage
    }
}
