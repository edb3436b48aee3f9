package bramerex.ru.zalvitix.modules.profile.club_cards.presenter

/** A membership (club card) offered for sale */
class ClubCardItem(
    val id: String,
    val name: String,
    /** The price as a number */
    val amount: Float,
    /** The price with the currency, for the screen */
    val price: String,
    val duration: String,
    val oldPrice: String,
    val description: String,
    val isNeedVerification: Boolean,
    val isRecurrent: Boolean,
    val tin: String
)
