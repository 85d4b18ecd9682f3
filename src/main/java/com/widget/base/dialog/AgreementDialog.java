/*
 * Wraps an AlertDialog that is built on demand. buildDialog must run before showDialog, which
 * shows the stored dialog. Each button passes the user's choice to the AgreementListener given at
 * construction.
 */
package com.widget.base.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The user agreement and privacy notice, with agree and cancel buttons. It cannot be dismissed
 * otherwise.
 */
public class AgreementDialog {
    public Context context;
    public AgreementListener listener;
    public AlertDialog dialog;

    public AgreementDialog(Context context, AgreementListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void buildDialog() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage("请你务必审慎阅读、充分理解《用户协议》和《隐私政策》各条款。"
                        + "你可阅读《用户协议》和《隐私政策》了解详细信息，如你同意，请点击“同意”开始接受我们的服务。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // AlertDialog dismisses itself after a button click, so the listener need
                        // not close it. The listener must be non-null.
                        listener.onAgree();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.cancel();
                    }
                })
                .create();
    }

    public void showDialog() {
        // dialog is null until buildDialog has run. Calling showDialog again shows the same
        // instance.
        dialog.show();
    }

    public interface AgreementListener {
        void onAgree();

        void cancel();
    }
}
