// Stand-in for chatmessageview (com.github.bassaer:chatmessageview): no registry serves it.
// Only the time-formatter interface the app implements (util/MessageTimeFormatter.kt).
package com.github.bassaer.chatmessageview.util;

import java.util.Calendar;

/** Turns a message's creation time into the text shown next to the message. */
public interface ITimeFormatter {
    String getFormattedTimeText(Calendar createdAt);
}
