/*
 * Compile-time copies of view ids for ButterKnife's annotations and for LoginActivity's switch,
 * both of which need constant expressions. Each entry equals the app's com.peanuts.rubbish.R.id
 * value of the same name, so this module's bindings use the ids from the app's resource table.
 */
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
        public static final int mobileEt = com.peanuts.rubbish.R.id.mobileEt;
        public static final int codeEt = com.peanuts.rubbish.R.id.codeEt;
        public static final int getCodeTv = com.peanuts.rubbish.R.id.getCodeTv;
        public static final int maleRb = com.peanuts.rubbish.R.id.maleRb;
        public static final int loginTv = com.peanuts.rubbish.R.id.loginTv;
        public static final int protocolTv = com.peanuts.rubbish.R.id.protocolTv;
        public static final int privacyTv = com.peanuts.rubbish.R.id.privacyTv;
        public static final int onekeyTv = com.peanuts.rubbish.R.id.onekeyTv;
        public static final int wechatTv = com.peanuts.rubbish.R.id.wechatTv;
        public static final int qqTv = com.peanuts.rubbish.R.id.qqTv;
    }
}
