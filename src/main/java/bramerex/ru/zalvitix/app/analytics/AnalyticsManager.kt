/*
 * Starts AppMetrica reporting and sends the AppMetrica device ID to the app's analytics API when
 * more than LIFE_PERIOD has passed since the last successful send, keeping that send time in
 * shared preferences. initialize activates the library and then calls sendYandexMetricaDeviceId,
 * which compares the current time with the timestamp from loadLastYandexMetrikaTokenDate. Only a
 * successful HTTP response stores a new timestamp, so after a failure the next call tries again.
 * createUserProfileInstance separately tags the user profile with a club name.
 */
package bramerex.ru.zalvitix.app.analytics

import android.app.Application
import android.content.Context
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.zalvitix.app.analytics.model.entity.YandexMetricaDeviceIdDto
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory

class AnalyticsManager(private val context: Context ) {

	companion object {
		const val STORAGE_NAME = "YandexMetrikaTokenDate"
		const val YANDEX_METRIKA_DATE_KEY = "YANDEX_METRIKA_DATE_KEY"
	}

	fun initialize(application: Application) {
		val configBuilder = YandexMetricaConfig.newConfigBuilder(AnalyticsSettings.API_KEY)
		// Activation must happen before the device ID request below, which is why
		// sendYandexMetricaDeviceId runs last.
		YandexMetrica.activate(application.applicationContext, configBuilder.build())
		YandexMetrica.enableActivityAutoTracking(application)
		sendYandexMetricaDeviceId()
	}

	fun persistLastYandexMetrikaTokenDate(date: Date) {
		val sharedPrefs = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
		val prefEditor = sharedPrefs.edit()
		prefEditor.putLong(YANDEX_METRIKA_DATE_KEY, date.time)
		// apply writes to disk asynchronously, so the call returns without waiting for storage.
		prefEditor.apply()
	}

	/**
	 * Returns 0 when nothing has been stored yet, so on first run the elapsed time is the whole
	 * current epoch in milliseconds.
	 */
	fun loadLastYandexMetrikaTokenDate(): Long {
		val sharedPrefs = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
		return sharedPrefs.getLong(
			YANDEX_METRIKA_DATE_KEY, 0
		)
	}

	fun sendYandexMetricaDeviceId() {
		// The comparison is strict: a stored time exactly LIFE_PERIOD milliseconds old does not
		// trigger a send yet.
		if ((Date().time - loadLastYandexMetrikaTokenDate()) > AnalyticsSettings.LIFE_PERIOD) {
			YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
				override fun onLoaded(deviceId: String?) {
					// A null ID sends nothing, stores nothing and reports no error.
					if (deviceId != null) {
						ServiceFactory.getAnalyticsApiService()
							.setYandexMetricaDeviceId(
								YandexMetricaDeviceIdDto(deviceId)
							)
							.subscribeOn(Schedulers.newThread())
							.subscribeBy(
								onError = {
									ErrorHandler().handle(it)
								},
								onNext = { response ->
									if (response.isSuccessful) {
										// The new timestamp is the time the response arrived, not
										// the time of the request.
										persistLastYandexMetrikaTokenDate(Date())
									} else {
										ErrorHandler().handle("Yandex metrica response error code ${response.code()}")
									}
								}
							)
					}
				}

				override fun onError(error: AppMetricaDeviceIDListener.Reason) {
					// The same reason is reported twice, once by name and once through toString.
					ErrorHandler().handle(error.name)
					ErrorHandler().handle(error.toString())
				}
			})
		}
	}

	fun createUserProfileInstance(clubName: String) {
		val userProfile = UserProfile.newBuilder()
			.apply(
				Attribute.customString(AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE).withValue(clubName)
			)
			.build()
		YandexMetrica.reportUserProfile(userProfile)
	}
}
