/*
 * Lets callers run work off the main thread through OnAsyncBackground callbacks, called in the
 * order pre, background, post. The optional dialog opens before the listener's onPreExecute and
 * closes before its onPostExecute.
 */
package com.lanletec.myshopping.list.appBase.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs the listener's doInBackground on AsyncTask's worker thread, showing a progress dialog with
 * message meanwhile when showProgress is true.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {

    private final OnAsyncBackground onAsyncBackground;
    /**
     * Stays null when showProgress is false; every use checks for that.
     */
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean showProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.onAsyncBackground = onAsyncBackground;
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            // The back key cannot close it while the work runs.
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        onAsyncBackground.doInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        onAsyncBackground.onPostExecute();
    }
}
