/*
 * Lets the media picker draw its thumbnails and previews through Glide.
 */
package common.kit.base.picker;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Picker image engine: loads the picked image with Glide, resized and centre-cropped.
 */
public class ImageCropOptions implements ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override scales to the size the picker asks for, and centerCrop fills that size by
        // cutting off the overflow.
        Glide.with(context).load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).centerCrop())
                .into(imageView);
    }
}
