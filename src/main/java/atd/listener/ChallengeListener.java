package atd.listener;

/**
 * What the challenge views and their controller report: the user's answers, a cancel, and a
 * challenge fully shown.
 */
public interface ChallengeListener extends ResultCallbacks, FinishCallbacks {

    void onChallengeDisplayed();
}
