/*
 * Holds the DataStore preferences key for a Boolean authentication flag stored under
 * IS_AUTHENTICATED_KEY.
 */
package bramerex.ru.zalvitix.widgets.visits_widget

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object WidgetPrefs {
    val IS_AUTHENTICATED: Preferences.Key<Boolean> = booleanPreferencesKey("IS_AUTHENTICATED_KEY")
}
