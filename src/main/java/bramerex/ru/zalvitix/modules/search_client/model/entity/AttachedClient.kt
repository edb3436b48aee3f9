/*
 * Record of one attached client's fields, all strings; only birthDate is read-only.
 */
package bramerex.ru.zalvitix.modules.search_client.model.entity

data class AttachedClient(
    var crmId: String,
    var image: String,
    var lastName: String,
    var secondName: String,
    var name: String,
    var fullName: String,
    var phone: String,
    val birthDate: String
)
