package bramerex.ru.zalvitix.widgets.visits_widget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// The preferences the visits widget reads (whether a user is signed in)
fun Context.getSettingsDataStore(): DataStore<Preferences> = settingsDataStore
