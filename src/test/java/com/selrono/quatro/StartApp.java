package com.selrono.quatro;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miriria.module_login_register.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

/**
 * The start command, not a test (surefire's default run skips it): the server stand-in on this machine
 * (port app.server.port, default 8090, where AppConstants points), then the launcher; prints the texts
 * on screen and saves target/screen-login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        // Integer.getInteger reads a JVM system property such as -Dapp.server.port=9000; when it
        // is unset or not a number, 8090 is used.
        server.start(Integer.getInteger("app.server.port", 8090));
        System.out.println("Server stand-in: " + server.baseUrl());
        try {
            // setup() runs create, start and resume and makes the window visible, so the decor
            // view exists and any dialog opened during startup is already showing.
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            View decor = activity.getWindow().getDecorView();
            // The views are measured and laid out by hand so they have the bitmap's full size when
            // drawn into it; EXACTLY pins the root to 720x1280 whatever it asks for.
            decor.measure(exactly(720), exactly(1280));
            decor.layout(0, 0, 720, 1280);
            decor.draw(canvas);
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(decor);

            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // The dialog gets a fixed 640 px width and at most 1200 px of height, so it wraps
                // its content but still fits inside the 1280 px bitmap.
                window.measure(exactly(640), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                // Covers the already drawn screen with translucent black (alpha 0x99 out of 0xFF)
                // as a scrim under the dialog.
                canvas.drawColor(0x99000000);
                // Centres the dialog: a 640x400 dialog is shifted (720-640)/2 = 40 px right and
                // (1280-400)/2 = 440 px down.
                canvas.translate((720 - window.getMeasuredWidth()) / 2f, (1280 - window.getMeasuredHeight()) / 2f);
                window.draw(canvas);
                System.out.println("Dialog:");
                printTexts(window);
            }

            File png = new File("target/screen-login.png").getAbsoluteFile();
            FileOutputStream out = new FileOutputStream(png);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("PNG: " + png);
        } finally {
            server.stop();
        }
    }

    private static int exactly(int px) {
        return View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Text wins over hint: an empty field prints its hint in brackets, and a view with
            // neither prints nothing.
            if (tv.getText().length() > 0) {
                System.out.println("  " + tv.getText());
            } else if (tv.getHint() != null) {
                System.out.println("  [" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order, depth first, so the lines come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
