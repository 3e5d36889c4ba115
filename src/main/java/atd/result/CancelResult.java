package atd.result;

/**
 * The user chose to cancel.
 */
public final class CancelResult extends ChallengeResult {
}
