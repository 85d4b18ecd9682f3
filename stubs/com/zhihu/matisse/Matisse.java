// Stand-in for the Matisse image picker library (not served by a registry): only the members this app calls.
// Its picker screen (ui.MatisseActivity) starts the system image picker and keeps the Uris that pass the filters.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The selection whose result is awaited: its filters and limit apply to the picked items. */
    public static SelectionCreator pending;

    final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The Uris that the picker screen accepted. */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }
}
