package atd.result;

/**
 * The text the user submitted.
 */
public final class StringResult extends ChallengeResult {

    public final String response;

    public StringResult(final String response) {
        this.response = response;
    }
}
