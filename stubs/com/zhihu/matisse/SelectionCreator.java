// Stand-in for the Matisse image picker library (not served by a registry): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Settings of one pick. The system picker draws its own grid, so countable, orientation, thumbnail scale and engine are only kept. */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    public boolean countable;
    public int maxSelectable = 1;
    public int orientation;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Keeps any value; the library throws IllegalArgumentException when maxSelectable is below
        // 1.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // Keeps any scale; the library rejects values outside (0, 1].
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the picker screen; its answer comes to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = matisse.activity.get();
        if (activity == null) {
            return;
        }
        Matisse.pending = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }

    /** The system image picker for this selection's types and limit. */
    public Intent systemPicker() {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    /** The picked Uris that pass every filter, at most maxSelectable of them. */
    public ArrayList<Uri> accepted(Context context, List<Uri> picked) {
        ArrayList<Uri> result = new ArrayList<>();
        for (Uri uri : picked) {
            boolean ok = result.size() < maxSelectable;
            for (Filter filter : filters) {
                ok = ok && filter.accept(context, uri);
            }
            if (ok) {
                result.add(uri);
            }
        }
        return result;
    }
}
