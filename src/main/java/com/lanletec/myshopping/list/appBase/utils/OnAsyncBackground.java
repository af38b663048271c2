package com.lanletec.myshopping.list.appBase.utils;

/**
 * The three steps of a BackgroundAsync: pre and post run on the main thread, doInBackground on a
 * worker thread.
 */
public interface OnAsyncBackground {
    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
