// Stand-in for the Matisse image picker library (not served by a registry): only the members this app calls.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/** Decides whether a picked item may be used; the picker screen refuses the items it rejects. */
public abstract class Filter {

    /**
     * Matisse's own Filter instead declares filter(Context, Item), which returns an
     * IncapableCause.
     */
    public abstract boolean accept(Context context, Uri uri);
}
