/*
 * At startup, this loads app data through ApplicationSettingsParser, passing this module's
 * launcher icon for both icon arguments. It then subscribes the device to the Firebase Messaging
 * topic named in Settings, so pushes sent to that topic arrive.
 */
package ru.bramerex.utkaboss;

import com.google.firebase.messaging.FirebaseMessaging;

import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsParser;
import bramerex.ru.zalvitix.app.dagger.Settings;

import ru.bramerex.utkaboss.R;

public class ApplicationInitializer {

    public static void init(ZalviTixApp zalviTixApp) {
        new ApplicationSettingsParser(zalviTixApp).initAppData(R.mipmap.app_icon, R.mipmap.app_icon);
        // подписка на топик для получения пушей
        FirebaseMessaging.getInstance().subscribeToTopic(Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC);
    }

}
