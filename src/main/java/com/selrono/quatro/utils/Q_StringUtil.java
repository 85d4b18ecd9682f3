/*
 * Holds string helpers: a blank test and the chat-list time text.
 */
package com.selrono.quatro.utils;

import core.tools.app.util.TimeFormatter;

public class Q_StringUtil {
    public static boolean isBlank(String str) {
        // Whitespace-only counts as blank, because "  " trims to length 0.
        return str == null || str.trim().length() == 0;
    }

    /** Short time of a chat-list row, from milliseconds. */
    public static String getChatListTime(Long time) {
        return TimeFormatter.formatTime(time);
    }
}
