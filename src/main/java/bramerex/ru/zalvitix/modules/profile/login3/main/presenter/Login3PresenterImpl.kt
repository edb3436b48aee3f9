/*
 * Drives the login screen. Click handlers pass the phone number and the ads consent to the router,
 * and getVerifyTypes fills the verify list from a shared cache or the network. Three init methods
 * build clickable agreement texts from ClubSettings. Each text joins start texts and link spans,
 * and a variant looked up by FkClub.appLanguage wins over the default value. Every view call is
 * null-safe and is skipped when the view is gone.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login3.main.AuthTypesInstance
import bramerex.ru.zalvitix.modules.profile.login3.main.model.interactor.Login3Interactor
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.AuthTypes
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.mapper.InitVerifyTypesMapper
import bramerex.ru.zalvitix.modules.profile.login3.main.router.Login3Router
import bramerex.ru.zalvitix.modules.profile.login3.main.view.Login3View

class Login3PresenterImpl(
    view: Login3View,
    private val router: Login3Router,
    private val interactor: Login3Interactor,
    private val verifyItemsMapper: InitVerifyTypesMapper
) : BasePresenter2<Login3View>(view), Login3Presenter {

    /**
     * Ads consent comes from the view. With no view it is sent as false, whereas the outgoing-call
     * path falls back to the club's configured default.
     */
    override fun verifyByCodeClicked(phoneNumber: String, type: String, authMethod: AuthTypes) {
        router.openVerifyByCode(
            phoneNumber = phoneNumber,
            type = type,
            authMethod = authMethod,
            adsAgreementStatus = view?.getAdsAgreementStatus()
                ?: false
        )
    }

    override fun verifyOutgoingCallClicked(phoneNumber: String) {
        router.openVerifyOutgoingCall(
            phoneNumber = phoneNumber,
            adsStatus = view?.getAdsAgreementStatus() ?: ClubSettings.get().adsAgreement.defaultStatus
        )
    }

    override fun verifyReceptionClicked(phoneNumber: String, type: String) {
        router.openReceptionVerify(phoneNumber, type)
    }

    /**
     * Does nothing when the club has no personal processing agreement. Otherwise it shows the
     * optional start text followed by one link span. A missing address becomes an empty string,
     * and a missing link text gives an empty span.
     */
    override fun initPersonalProcessingAgreement() {
        val agreement = ClubSettings.get().personalProcessingAgreement

        if (agreement != null) {
            val sb = SpannableStringBuilder()

            if (agreement.getStartText() != null) {
                // getStartText was checked non-null just above, so the !! holds, and a variant for
                // the app language replaces it when found.
                val startTextToShow = agreement.getStartTextsList()?.get(FkClub.appLanguage) ?: agreement.getStartText()!!.value
                sb.append(startTextToShow)
            }

            val linkAddress = agreement.getLink() ?: ""
            val linkTextToShow = agreement.getLinkTextsList()?.get(FkClub.appLanguage) ?: agreement.getLinkText()?.value ?: ""
            val linkText = SpannableString(linkTextToShow)

            // The span draws the link in the primary colour, underlined, and passes the captured
            // linkAddress to the view on tap.
            linkText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = Settings.COLOR_PRIMARY
                    textPaint.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    view?.openUrl(linkAddress)
                }
            }, 0, linkText.length, 0)
            sb.append(linkText)

            view?.showPersonalProcessingAgreement(sb)
        }
    }

    /**
     * Uses the process-wide AuthTypesInstance as a cache, and only an empty cache triggers a
     * request. A response both refills the cache and feeds the view. A server reply with no
     * methods leaves the cache empty, so the next call requests again.
     */
    override fun getVerifyTypes() {
        if (AuthTypesInstance.instance.getAuthTypes().isEmpty()) {
            // Errors go to ErrorHandler and leave both the cache and the list untouched.
            interactor.getAuthTypes()
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                    },
                    onNext = { entity ->
                        AuthTypesInstance.instance.addNewAuthTypes(entity.methods)
                        view?.initVerifyItems(
                            verifyItemsMapper.mapVerifyTypes(entity.methods)
                        )
                    }
                )
        } else {
            // On a cache hit the view is filled at once with no request.
            view?.initVerifyItems(
                verifyItemsMapper.mapVerifyTypes(AuthTypesInstance.instance.getAuthTypes())
            )
        }
    }

    /**
     * An empty loginUserAgreement list shows the view's default text. Otherwise each item appends
     * its start text and then a link span, so all items join in order into one string.
     */
    override fun initUserAgreement() {
        val signInUserAgreementInfo = ClubSettings.get().loginUserAgreement
        if (signInUserAgreementInfo.isEmpty()) {
            view?.showDefaultUserAgreement()
        } else {
            val text = SpannableStringBuilder()
            signInUserAgreementInfo.forEachIndexed { index, item ->
                item.getStartText()?.let {
                    if (ClubSettings.get().personalProcessingAgreement != null) {
                        if (index == 0) {
                            val startTextString = (item.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value)?.replace(",", "")
                            text.append(startTextString)
                        } else {
                            val startTextString = item.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
                            text.append(startTextString)
                        }
                    } else {
                        val startTextString = item.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
                        text.append(startTextString)
                    }
                }
                // Here a missing link or link text does not skip the item but yields an empty
                // address or an empty span.
                val linkAddress = item.getLink() ?: ""
                val linkTextToShow = item.getLinkTextsList()?.get(FkClub.appLanguage) ?: item.getLinkText()?.value ?: ""
                val linkText = SpannableString(linkTextToShow)
                linkText.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Settings.COLOR_PRIMARY
                        ds.isUnderlineText = true
                    }

                    override fun onClick(widget: View) {
                        view?.openUrl(linkAddress)
                    }
                }, 0, linkText.length, 0)
                text.append(linkText)
            }
            view?.showUserAgreement(text)
        }
    }

    override fun initAdsAgreement() {
        val adsAgreement = ClubSettings.get().adsAgreement
        if (adsAgreement.text.isEmpty()) {
            view?.showDefaultAdsAgreementText()
        } else {
            val text = SpannableStringBuilder()
            adsAgreement.text.forEach { item ->
                item.getStartText()?.let {
                    val startTextString = item.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
                    text.append(startTextString)
                }
                // An item with no link address or no link text keeps its start text but adds no
                // link, because return@forEach only ends this item.
                val linkAddress = item.getLink() ?: return@forEach
                val linkTextToShow = item.getLinkTextsList()?.get(FkClub.appLanguage)
                    ?: item.getLinkText()?.value
                    ?: return@forEach
                val linkText = SpannableString(linkTextToShow)
                linkText.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Settings.COLOR_PRIMARY
                        ds.isUnderlineText = true
                    }

                    override fun onClick(widget: View) {
                        view?.openUrl(linkAddress)
                    }
                }, 0, linkText.length, 0)
                text.append(linkText)
            }
            view?.showAdsAgreement(text)
        }
    }

}
