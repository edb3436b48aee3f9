package bramerex.ru.zalvitix.modules.profile.loyalty

import bramerex.ru.zalvitix.modules.profile.loyalty.view.LoyaltyFragment

/** The loyalty screen only shows the card it was opened with, so it has no presenter */
class LoyaltyAssembler {

    fun assemble(view: LoyaltyFragment) {
        view.presenter = Unit
    }
}
