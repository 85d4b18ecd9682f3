package com.miriria.module_login_register;

/**
 * This module's layouts, pointing at the app's resource table (the module's drawables stand in R$drawable).
 */
public final class R {
    public static final class layout {
        public static final int activity_trems = com.peanuts.rubbish.R.layout.activity_trems;
        public static final int dialog_text = com.peanuts.rubbish.R.layout.dialog_text;
        public static final int activity_login = com.peanuts.rubbish.R.layout.activity_login;
    }
}
