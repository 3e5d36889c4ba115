package atd.result;

/**
 * The challenge failed with this error.
 */
public final class ErrorResult extends ChallengeResult {

    public final String error;

    public ErrorResult(final String error) {
        this.error = error;
    }
}
