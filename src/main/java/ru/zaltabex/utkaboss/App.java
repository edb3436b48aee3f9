package ru.zaltabex.utkaboss;

import bramerex.ru.zalvitix.app.ZalviTixApp;

public class App extends ZalviTixApp  {
    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            ApplicationInitializer.init(this);
        }
    }
}
