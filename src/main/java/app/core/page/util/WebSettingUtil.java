/*
 * Applies one fixed WebSettings setup: JavaScript on, UTF-8 as the default text encoding, and
 * wide-viewport pages zoomed out to fit the screen width.
 */
package app.core.page.util;

import android.webkit.WebSettings;

/**
 * Settings for the WebViews that show the agreement pages.
 */
public class WebSettingUtil {
    public static void initSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
