package atd.result;

/**
 * The user asked for a new code.
 */
public final class ResendResult extends ChallengeResult {
}
