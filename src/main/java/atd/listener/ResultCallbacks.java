package atd.listener;

import java.util.List;

/**
 * The user's answers to a challenge.
 */
public interface ResultCallbacks {

    void onTextSubmitted(String response);

    void onSelectionSubmitted(List<String> selectedChallengeAnswerIds);
}
