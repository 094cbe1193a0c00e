package core;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Waits in the background for a connection, for at most TRIES * POLL_MS milliseconds, then gives
 * the outcome to the callback on the main thread.
 */
public class NetworkWaitTask extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = NetworkWaitTask.class.getSimpleName();
    static final int TRIES = 6;
    static final long POLL_MS = 500;

    private final Context context;
    private final NetworkCallback callback;

    public NetworkWaitTask(Context context, NetworkCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean connected = NetworkUtil.isConnected(context);
        for (int i = 0; i < TRIES && !connected; i++) {
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                break;
            }
            connected = NetworkUtil.isConnected(context);
        }
        AppLog.d(TAG, "Network connected: " + connected);
        return connected;
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        callback.onResult(connected);
    }
}
