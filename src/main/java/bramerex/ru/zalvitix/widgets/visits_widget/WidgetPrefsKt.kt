/*
 * Adds a Context extension giving one Preferences DataStore stored under SETTINGS_NAME; the
 * preferencesDataStore delegate keeps a single instance per process.
 */
@file:JvmName("WidgetPrefsKt")

package bramerex.ru.zalvitix.widgets.visits_widget

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

private const val SETTINGS_NAME = "AUTHENTIFICATION"
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = SETTINGS_NAME)
