/*
 * Application entry point: after ZalviTixApp's own setup, it runs ApplicationInitializer only in
 * the main process, so other processes skip it.
 */
package ru.zaltabex.utkaboss;

import bramerex.ru.zalvitix.app.ZalviTixApp;
import ru.bramerex.utkaboss.ApplicationInitializer;

public class App extends ZalviTixApp  {
    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            ApplicationInitializer.init(this);
        }
    }
}
