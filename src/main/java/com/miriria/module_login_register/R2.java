package com.miriria.module_login_register;

/**
 * The view ids this module binds with ButterKnife, pointing at the app's resource table.
 */
public final class R2 {
    public static final class id {
        public static final int title = com.peanuts.rubbish.R.id.title;
        public static final int webView = com.peanuts.rubbish.R.id.webView;
        public static final int backImg = com.peanuts.rubbish.R.id.backImg;
        public static final int contentTv = com.peanuts.rubbish.R.id.contentTv;
        public static final int titleTv = com.peanuts.rubbish.R.id.titleTv;
        public static final int agreeTv = com.peanuts.rubbish.R.id.agreeTv;
    }
}
