package atd.result;

import java.util.List;

/**
 * The ids of the answers the user selected.
 */
public final class ListResult extends ChallengeResult {

    public final List<String> selectedChallengeAnswerIds;

    public ListResult(final List<String> selectedChallengeAnswerIds) {
        this.selectedChallengeAnswerIds = selectedChallengeAnswerIds;
    }
}
