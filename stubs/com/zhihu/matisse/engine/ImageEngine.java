// Stand-in for the Matisse image picker library (not served by a registry): only the members this app calls.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picked image into a view at the given size. */
public interface ImageEngine {

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
