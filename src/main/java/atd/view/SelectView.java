/*
 * Shows a SelectRequest: setRequest keeps it, shows its info text and fills the list with its
 * labels in single or multiple choice mode. Submit maps the checked positions back to answer ids,
 * matched by position, so both lists must share one order.
 */
package atd.view;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import atd.model.SelectRequest;

import com.adyen.threeds2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the answers to choose from, one or several by the request's type; submit reports the
 * chosen answers' ids in list order.
 */
public final class SelectView extends ChallengeContentView {

    public SelectRequest request;

    public SelectView(final Context context) {
        super(context, R.layout.threeds2_view_select);
        findViewById(R.id.button_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Before setRequest nothing can be checked, so a tap then reports nothing.
                if (challengeListener != null && request != null) {
                    challengeListener.onSelectionSubmitted(getSelectedIds());
                }
            }
        });
    }

    public void setRequest(final SelectRequest request) {
        this.request = request;
        showInfoText(request.infoText);
        final ListView answers = getAnswerList();
        answers.setChoiceMode(request.multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        answers.setAdapter(new ArrayAdapter<>(getContext(), R.layout.threeds2_item_answer, R.id.checkbox,
                                              request.answerLabels));
    }

    public ListView getAnswerList() {
        return findViewById(R.id.listView_answers);
    }

    public List<String> getSelectedIds() {
        // This may be null when the list has no choice mode; single choice checks at most one
        // position.
        final SparseBooleanArray checked = getAnswerList().getCheckedItemPositions();
        final List<String> ids = new ArrayList<>();
        // With ids a, b, c and positions 0 and 2 checked, the result is [a, c].
        for (int position = 0; position < request.answerIds.size(); position++) {
            if (checked != null && checked.get(position)) {
                ids.add(request.answerIds.get(position));
            }
        }
        return ids;
    }
}
