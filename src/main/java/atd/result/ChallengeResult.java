package atd.result;

/**
 * What the challenge screen posts to the event bus for each user action.
 */
public abstract class ChallengeResult {
}
