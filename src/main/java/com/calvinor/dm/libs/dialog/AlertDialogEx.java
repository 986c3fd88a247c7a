/*
 * AlertDialog subclass whose two constructors and onCreate only forward to the base class, so it
 * shows and behaves like a plain AlertDialog.
 */
package com.calvinor.dm.libs.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class AlertDialogEx extends AlertDialog {

    public AlertDialogEx(Context context, int theme) {
        super(context, theme);
    }

    public AlertDialogEx(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
