/*
 * Checks the phone number on the SMS login screen before routing to code input, and builds the
 * clickable agreement texts the screen shows. Each agreement builder reads models from
 * ClubSettings, picks text for FkClub.appLanguage with a fallback to the plain value, and appends
 * start text followed by a link title. The link title is wrapped in a ClickableSpan that asks the
 * view to open the item's URL. The finished builder goes to the view, and an empty user or ads
 * agreement list makes the view show its default text instead.
 */
package bramerex.ru.zalvitix.modules.profile.login2.presenter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login2.router.SmsLogin2Router
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2View

class SmsLogin2PresenterImpl(view: SmsLogin2View,
                             private val router: SmsLogin2Router,
                             private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter2<SmsLogin2View>(view), SmsLogin2Presenter {

    override fun submitButtonClicked(phoneNumber: String, status: Boolean) {
        // Numbers shorter than 6 characters, such as "12345", stop here with an alert. Numbers of
        // 6 or more characters go to the router with the status flag passed through unchanged.
        if (phoneNumber.length < 6) {
            view?.showDialog("", resourcesProvider.getString(R.string.profile_login2_alert_msg_input_phoen))
            return
        }
        router.openSmsInput(phoneNumber, status)
    }

    override fun initPersonalProcessingAgreement() {
        // With no personal processing agreement model, nothing is sent to the view.
        val model = ClubSettings.get().personalProcessingAgreement ?: return
        val spannableStringBuilder = SpannableStringBuilder()
        model.getStartText()?.let {
            // The localized start text wins; if the list or the language key is missing, the start
            // text's own value is used.
            val str = model.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
            spannableStringBuilder.append(str)
        }
        // A missing link gives an empty URL and a missing title gives an empty span, so the start
        // text is still shown.
        val url = model.getLink() ?: ""
        val linkTitle = model.getLinkTextsList()?.get(FkClub.appLanguage) ?: model.getLinkText()?.value ?: ""
        SpannableString(linkTitle).apply {
            // The span covers the whole title, from 0 to its length, and updateDrawState colours
            // and underlines it with the primary colour.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    view?.openUrl(url)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = Settings.COLOR_PRIMARY
                    textPaint.isUnderlineText = true
                }
            }, 0, length, 0)
            spannableStringBuilder.append(this)
        }
        view?.showPersonalProcessingAgreement(spannableStringBuilder)
    }

    override fun initUserAgreement() {
        val agreementText = ClubSettings.get().loginUserAgreement
        if (agreementText.isEmpty()) {
            view?.showDefaultUserAgreement()
            return
        }
        val spannableStringBuilder = SpannableStringBuilder()
        // Items are joined in list order, and no separator is added between them.
        agreementText.forEachIndexed { index, model ->
            model.getStartText()?.let {
                if (ClubSettings.get().personalProcessingAgreement != null && index == 0) {
                    val str = model.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
                    spannableStringBuilder.append(str?.replace(",", ""))
                } else {
                    val str = model.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
                    spannableStringBuilder.append(str)
                }
            }

            val url = model.getLink() ?: ""
            val linkTitle = model.getLinkTextsList()?.get(FkClub.appLanguage) ?: model.getLinkText()?.value ?: ""
            SpannableString(linkTitle).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        view?.openUrl(url)
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.color = Settings.COLOR_PRIMARY
                        textPaint.isUnderlineText = true
                    }
                }, 0, length, 0)
                spannableStringBuilder.append(this)
            }

        }
        view?.showUserAgreement(spannableStringBuilder)
    }

    override fun initAdsAgreement() {
        val model = ClubSettings.get().adsAgreement
        // Only an empty text list selects the default ads text.
        if (model.text.isEmpty()) {
            view?.showDefaultAdsAgreementText()
            return
        }
        val spannableStringBuilder = SpannableStringBuilder()
        model.text.forEach { item ->
            item.getStartText()?.let {
                val str = item.getStartTextsList()?.get(FkClub.appLanguage) ?: it.value
                spannableStringBuilder.append(str)
            }

            // An ads item with no link or title adds only its start text. return@forEach moves on
            // to the next item and does not leave the method.
            val url = item.getLink() ?: return@forEach
            val linkTitle = item.getLinkTextsList()?.get(FkClub.appLanguage) ?: item.getLinkText()?.value ?: return@forEach

            SpannableString(linkTitle).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        view?.openUrl(url)
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.color = Settings.COLOR_PRIMARY
                        textPaint.isUnderlineText = true
                    }
                }, 0, length, 0)
                spannableStringBuilder.append(this)
            }

        }
        view?.showAdsAgreement(spannableStringBuilder)
    }
}
