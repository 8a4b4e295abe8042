/*
 * Keeps at most one spinner dialog in a static field. Showing a new one first dismisses the
 * previous one.
 */
package com.lorvilia.prestashopbasemodule.connection;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvilia.prestashopbasemodule.R;

public class MyProgressDialog {

    private static ProgressDialog m_Dialog;

    public static void getProgressDialog(Context mContext) {
        dismiss();
        m_Dialog = new ProgressDialog(mContext);
        m_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_Dialog.setTitle(mContext.getString(R.string.please_wait));
        m_Dialog.setMessage(mContext.getString(R.string.processing_request_response));
        m_Dialog.setCanceledOnTouchOutside(false);
        m_Dialog.show();
    }

    public static void dismiss() {
        // The dialog is dismissed only while it is showing and has a window. The field is cleared
        // either way.
        if (m_Dialog != null && m_Dialog.isShowing()) {
            if (m_Dialog.getWindow() != null) {
                m_Dialog.dismiss();
            }
        }
        m_Dialog = null;
    }

}
