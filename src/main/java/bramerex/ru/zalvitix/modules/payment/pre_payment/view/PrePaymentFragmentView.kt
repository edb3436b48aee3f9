/*
 * Abstract base that ties the pre-payment view contract to a fragment driven by
 * PrePaymentPresenter.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentPresenter

abstract class PrePaymentFragmentView: BaseFragment<PrePaymentPresenter>(), PrePaymentView
