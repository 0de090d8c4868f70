/*
 * Runs the big-data alarm sync on an AsyncTask background thread, then calls the given callback on
 * the main thread.
 */
package app.util3;

import android.os.AsyncTask;

import app.listeners.ActionCallback;

public class BigDataSyncTask extends AsyncTask<Void, Void, Void> {
    private ActionCallback callback;

    public BigDataSyncTask(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        BigDataAlarmScheduler.syncBigDataAlarm();
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        super.onPostExecute(param);
        try {
            // Any exception from the callback, including one from a null callback, is printed and
            // swallowed.
            callback.execute();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
