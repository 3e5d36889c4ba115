package atd.listener;

/**
 * A challenge that could not go on.
 */
public interface ErrorCallbacks {

    void onError(String error);
}
