/*
 * Reads the picked image into memory and gives up once it exceeds maxBytes. It then decodes only
 * the header to check the pixel size.
 */
package common.kit.base.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picker filter: accepts an image only when it is at least minWidth x minHeight pixels and at most
 * maxBytes long.
 */
public class CompressConfig extends Filter {
    public int minWidth;
    public int minHeight;
    public int maxBytes;

    public CompressConfig(int minWidth, int minHeight, int maxBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxBytes = maxBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The size is checked after each 8192-byte chunk, so an oversized file is rejected
            // without reading all of it. With maxBytes 10000, the second chunk (16384 bytes in
            // total) fails.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (out.size() > maxBytes) {
                    return false;
                }
            }
        } catch (IOException e) {
            // An unreadable URI counts as a rejection, not an error.
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. Bytes that
        // do not decode leave both at -1, so the image fails the size check.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options);
        return options.outWidth >= minWidth && options.outHeight >= minHeight;
    }
}
