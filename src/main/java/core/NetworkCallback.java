package core;

public interface NetworkCallback {

    /**
     * Called on the main thread; connected is false when the wait ended without a connection.
     */
    void onResult(boolean connected);
}
