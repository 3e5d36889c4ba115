package atd.listener;

/**
 * The user leaving a challenge without an answer.
 */
public interface FinishCallbacks {

    void onCancel();

    void onAbort();
}
