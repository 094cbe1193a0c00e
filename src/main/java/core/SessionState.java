package core;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The phone's call state.
 */
public class SessionState {

    private final Context context;

    SessionState(Context context) {
        this.context = context;
    }

    /**
     * TelephonyManager's call state: 0 (CALL_STATE_IDLE) when no call is on.
     */
    public int getState() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getCallState();
    }
}
