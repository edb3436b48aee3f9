package bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view

import bramerex.ru.zalvitix.base.BaseView

/** The description of a club card on sale; the buying itself goes through the product description */
interface CurrentClubCardView : BaseView
