/*
 * OkHttp interceptor that attaches a JSON description of the app and device to every request. It
 * gathers the club id, OS version, device id, language and app version. It serializes them with
 * Gson and sends the result in the ZalviTix-User-Info header.
 */
package bramerex.ru.zalvitix.network.interceptors

import android.os.Build

import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.Response

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.network.ZalviTixUserInfo
import bramerex.ru.zalvitix.util.getCurrentAppLanguage

class AddZalviTixUserInfoInterceptor(private val db: DB, private val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Client builds read the selected club from the database; other builds use FkClub's value.
        val clubId = if (Settings.IS_CLIENT_APPLICATION) db.selectedClubId else FkClub.selectedClubId

        val osVersion = Build.VERSION.RELEASE.toString()

        // This lookup runs on each request; a null versionName becomes an empty string below.
        val versionName = ZalviTixApp.appContext.packageManager.getPackageInfo(ZalviTixApp.PACKAGE_NAME.toString(), 0)!!
                .versionName

        val zalviTixInfo  = ZalviTixUserInfo(
            clubId,
            "android",
            osVersion,
            FcmTokenManager.instance.deviceId,
            getCurrentAppLanguage(),
            versionName.orEmpty()
        )

        val zalviTixInfoString  = gson.toJson(zalviTixInfo)

        val builder = chain.request().newBuilder()

        builder.addHeader("ZalviTix-User-Info", zalviTixInfoString)

        return chain.proceed(builder.build())
    }

}
