/*
 * Rounds a bitmap's corners for Glide loads, converting the dp radius to pixels once, at
 * construction.
 */
package core.tools.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding the corners by a radius given in dp.
 */
public class RoundedTransformation extends BitmapTransformation {
    public static final String ID = "core.tools.app.util.RoundedTransformation";

    public int radiusPx;

    public RoundedTransformation(Context context, int radiusDp) {
        // Example: 8 dp at density 2.75 gives 22 px after rounding.
        radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radius is in pixels of the loaded bitmap; outWidth and outHeight are ignored.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        // Glide matches cached results by transformation equality, so two instances with the same
        // pixel radius share cache entries.
        return o instanceof RoundedTransformation && ((RoundedTransformation) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius is written as four big-endian bytes after the ID, so different radii give
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
