/*
 * Fetches the club's config version and the full config from the backend, handing each result to
 * the output on the main thread. Errors go to ErrorHandler instead of the output. Every request
 * first applies the backend URL chosen in the debug settings, so the service comes from a Retrofit
 * built for that URL.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.app.app_data_parse.model.backend.ApplicationSettingsApiService
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.network.ServiceFactory

class ApplicationSettingsInteractor(private val output: ApplicationSettingsInteractorOutput) {

    fun getVersion(clubId: Int) {
        // The network call runs on io and the callback runs on the main thread. If the JSON has no
        // "version" key, the exception thrown inside onNext is routed by RxJava to onError and
        // reaches ErrorHandler.
        apiService().getVersion(clubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { output.compareVersions(it.get("version").asString) }
            )
    }

    fun getNewSettings(clubId: Int) {
        apiService().getNewSettings(clubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { output.newSettingsDownloaded(it) }
            )
    }

    /**
     * The URL is applied before asking ServiceFactory, so the service returned matches the current
     * backend.
     */
    private fun apiService(): ApplicationSettingsApiService {
        applyChangedBackendUrl()
        return ServiceFactory.getSettingsVersionApiService()
    }

    companion object {
        /** The backend URL set in the debug settings replaces the configured one. */
        fun applyChangedBackendUrl() {
            val changedUrl = FkClub.settingsParser.changedUrl
            // Examples: an empty changedUrl does nothing; a URL equal to BACKEND_URL does nothing,
            // so Retrofit is not rebuilt on every request. Only a new, non-empty URL triggers the
            // reset.
            if (changedUrl.isNotEmpty() && changedUrl != Settings.BACKEND_URL) {
                Settings.BACKEND_URL = changedUrl
                // The cached Retrofit is cleared before FkClub is reinitialised, so later services
                // are built against the new URL.
                ServiceFactory.clearRetrofit()
                FkClub.initialize(changedUrl)
            }
        }
    }
}
