package bramerex.ru.zalvitix.screens.account_settings_screen.model.interactor

import io.reactivex.Observable

interface AccountSettingsInteractor {
    /**
     * Согласие клиента на получение рекламы
     */
    fun getAdsAgreementState(): Observable<Boolean>
}
