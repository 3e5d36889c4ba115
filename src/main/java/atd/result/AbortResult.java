package atd.result;

/**
 * The user left the challenge with back.
 */
public final class AbortResult extends ChallengeResult {
}
