/*
 * Builds and shows an AlertDialog in one call and returns it. The title, the message and each
 * button are added only when non-empty. When neither button has text, a single OK button is added
 * instead, so the dialog always has a button.
 */
package bramerex.ru.zalvitix.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

// The app's standard alert: a title, a message and up to two buttons (an empty text hides a button)
object FKDialog {

    @JvmStatic
    fun show(
        context: Context,
        title: String? = "",
        message: CharSequence? = "",
        positiveButton: String? = "",
        negativeButton: String? = "",
        listener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (!message.isNullOrEmpty()) builder.setMessage(message)
        // Every button uses this wrapper: it passes the click to the optional listener, then
        // dismisses, so the dialog closes even when listener is null.
        val clickListener = DialogInterface.OnClickListener { dialog, which ->
            listener?.onClick(dialog, which)
            dialog.dismiss()
        }
        if (!positiveButton.isNullOrEmpty()) builder.setPositiveButton(positiveButton, clickListener)
        if (!negativeButton.isNullOrEmpty()) builder.setNegativeButton(negativeButton, clickListener)
        // Example: show(context, "Error", "Failed") has both button texts at their empty defaults,
        // so it gets one positive button labelled with android.R.string.ok.
        if (positiveButton.isNullOrEmpty() && negativeButton.isNullOrEmpty()) {
            builder.setPositiveButton(android.R.string.ok, clickListener)
        }
        val dialog = builder.create()
        dialog.show()
        return dialog
    }
}
