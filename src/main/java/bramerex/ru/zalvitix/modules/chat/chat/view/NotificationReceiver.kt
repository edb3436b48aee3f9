package bramerex.ru.zalvitix.modules.chat.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bramerex.ru.zalvitix.base.BaseView

/** Reloads the screen when a push (a new chat message or notification) arrives while it is shown. */
class NotificationReceiver(private val view: BaseView) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        view.reload()
    }
}
