package bramerex.ru.zalvitix.widgets.visits_widget

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

object WidgetPrefs {
    val IS_AUTHENTICATED: Preferences.Key<Boolean> = PreferencesKeys.booleanKey("IS_AUTHENTICATED_KEY")
}
