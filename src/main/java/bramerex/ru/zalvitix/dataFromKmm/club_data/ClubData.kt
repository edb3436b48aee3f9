/*
 * Holds a club's contact, location and display fields as one mutable record.
 */
package bramerex.ru.zalvitix.dataFromKmm.club_data

/**
 * Every property has a default, so ClubData() builds an empty record, and the nullable string
 * fields start as empty strings rather than null.
 */
data class ClubData(
    var id: Int = 0,
    var name: String? = "",
    var address: String? = "",
    var phoneNumberFormatted: String? = "",
    var vk: String? = "",
    var instagram: String? = "",
    var web: String? = "",
    var workTime: String? = "",
    var displayText: String? = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var contactsLineImage: Int = 0,
    var ofertaUrl: String? = "",
    var postHeader: String? = "",
)
