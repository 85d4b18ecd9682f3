// Stand-in for the Matisse image picker library (not served by a registry): only the members this app calls.
// It starts the system image picker and reads the Uris it returns.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The selection whose result is awaited: its filters and limit apply to the picked items. */
    static SelectionCreator pending;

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

    /** The picked Uris of a picker result that pass the selection's filters, at most maxSelectable of them. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        return pending == null ? picked : pending.accepted(picked);
    }
}
