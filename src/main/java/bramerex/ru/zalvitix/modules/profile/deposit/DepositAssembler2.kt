/*
 * Wires the deposit screen. The presenter is built on a database-backed interactor, a transaction
 * mapper and a router that is given the fragment. Presenter and fragment are then linked both
 * ways, and the presenter gets its view before the fragment receives the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.deposit

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractorImpl
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.DepositPresenterImpl2
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.TransactionsUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouterImpl
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

class DepositAssembler2 {

    fun assemble(view: DepositFragment2) {
        val presenter = DepositPresenterImpl2(
            DepositInteractorImpl(DB.getInstance()),
            TransactionsUIMapperImpl(),
            DepositRouterImpl(view)
        )
        presenter.setView(view)
        view.presenter = presenter
    }
}
