// Stand-in for the Matisse image picker library (not served by a registry): its picker screen.
// It starts the system image picker, applies the selection's filters and answers the screen that asked.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private static final int REQUEST_SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Goes straight to the system picker, where Matisse's MatisseActivity shows its own
            // grid of albums and photos.
            startActivityForResult(Matisse.pending.systemPicker(), REQUEST_SYSTEM_PICKER);
        }
    }

    /** RESULT_OK with the picked Uris that pass the filters; RESULT_CANCELED, after saying so, when none does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<Uri> accepted = Matisse.pending.accepted(this, picked);
        if (accepted.isEmpty()) {
            if (!picked.isEmpty()) {
                Toast.makeText(this, "图片不符合要求", Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, accepted));
        }
        finish();
    }
}
