/*
 * Checks whether the server's settings version for the selected club differs from the stored one.
 * If it does, or if a changed URL is pending, it requests new settings and hands them and the
 * version to applicationSettingsChange. checkVersion must run before compareVersions or
 * newSettingsDownloaded, because reading the notNull currentVersion before it is set throws
 * IllegalStateException.
 */
package bramerex.ru.zalvitix.app.app_data_parse.presenter

import com.google.gson.JsonObject

import kotlin.properties.Delegates

import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsChange
import bramerex.ru.zalvitix.app.app_data_parse.model.interactor.ApplicationSettingsInteractor
import bramerex.ru.zalvitix.app.app_data_parse.model.interactor.ApplicationSettingsInteractorOutput
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter

class ApplicationSettingsPresenterImpl(private val applicationSettingsChange: ApplicationSettingsChange) : ApplicationSettingsInteractorOutput, ApplicationSettingsPresenter{

    private val versionInteractor = ApplicationSettingsInteractor(this)
    private var currentVersion by Delegates.notNull<String>()


    override fun checkVersion(currentVersion: String) {
        this.currentVersion = currentVersion
        versionInteractor.getVersion(FkClub.selectedClubId)
    }

    override fun compareVersions(newVersion: String) {
        val date1 = SimpleDateTimeSecondsFormatter.parse(newVersion) //Новая версия
        val seconds1 = date1.time
        val date2 = SimpleDateTimeSecondsFormatter.parse(currentVersion) //Нынешняя версия.
        val seconts2 = date2.time

        // Versions are compared as parsed millisecond instants, so two strings naming the same
        // moment count as equal; on a difference the new version is kept for newSettingsDownloaded
        // to save.
        if(seconds1 != seconts2){
            currentVersion = newVersion
            versionInteractor.getNewSettings(FkClub.selectedClubId)
        }
        if(applicationSettingsChange.changedUrl.isNotEmpty()){
            versionInteractor.getNewSettings(FkClub.selectedClubId)
        }
    }

    override fun newSettingsDownloaded(settings: JsonObject) {
        // A response with exactly two top-level members is ignored; otherwise the version is saved
        // before the settings are applied.
        if(settings.size() != 2){
            applicationSettingsChange.changeVersion(currentVersion)
            applicationSettingsChange.changeSettings(settings)
        }

    }
}
