/*
 * Drives ChallengeViewController in a plain Robolectric activity. Each ChallengeListener callback
 * is recorded as a string in events, so the tests check both which callbacks fired and their
 * order. Each test starts with a fresh activity and controller. One test follows the loading
 * screen into a text challenge and through its submit and cancel buttons. The other builds a
 * select request from a parcel and checks the ids of the answers that were checked.
 */
package com.adyen.threeds2.internal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import atd.listener.ChallengeListener;
import atd.model.SelectRequest;
import atd.model.TextInputRequest;
import atd.view.LoadingView;
import atd.view.SelectView;
import atd.view.TextInputView;

import com.adyen.threeds2.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ChallengeActivity's own constants are hidden strings, so the controller runs in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeViewControllerTest {

  /**
   * Every callback appends one line here, so comparing whole lists also fixes the order of the
   * calls.
   */
  final List<String> events = new ArrayList<>();

  final ChallengeListener listener = new ChallengeListener() {
    @Override public void onTextSubmitted(String response) { events.add("text " + response); }
    @Override public void onSelectionSubmitted(List<String> ids) { events.add("selection " + ids); }
    @Override public void onCancel() { events.add("cancel"); }
    @Override public void onAbort() { events.add("abort"); }
    @Override public void onChallengeDisplayed() { events.add("displayed"); }
  };

  Activity activity;
  ChallengeViewController controller;

  @Before
  public void setUp() {
    // The loading flag is set through the class rather than an instance, so it is cleared before
    // each test to keep one test from affecting the next.
    ChallengeViewController.setLoadingShown(false);
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    controller = new ChallengeViewController(activity, listener);
  }

  ViewGroup content() {
    return activity.findViewById(android.R.id.content);
  }

  @Test
  public void loadingIsReplacedByTheTextChallengeWhichReportsTheTypedCode() {
    controller.showLoading();
    // Calling showLoading twice must still leave a single child in the content view, not two
    // loading views.
    controller.showLoading();
    assertEquals(1, content().getChildCount());
    assertTrue(content().getChildAt(0) instanceof LoadingView);

    controller.presentChallenge(new TextInputRequest("Enter the code we sent"));
    // Advances the main looper by a second so any work presentChallenge posted there runs before
    // the asserts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertEquals(1, content().getChildCount());
    assertTrue(controller.getCurrentChallengeView() instanceof TextInputView);
    assertFalse(ChallengeViewController.isLoadingShown());
    assertEquals(Arrays.asList("displayed"), events);

    TextInputView view = (TextInputView) controller.getCurrentChallengeView();
    assertEquals("Enter the code we sent", ((TextView) view.findViewById(R.id.textView_info)).getText().toString());
    // The clicks below report to this recording listener.
    view.setChallengeListener(listener);
    ((EditText) view.findViewById(R.id.editText_input)).setText("123456");
    view.findViewById(R.id.button_submit).performClick();
    view.findViewById(R.id.button_cancel).performClick();

    assertEquals(Arrays.asList("displayed", "text 123456", "cancel"), events);
  }

  @Test
  public void multiSelectReportsTheCheckedAnswersIds() {
    // As the challenge screen receives it: parcelled in its intent.
    Parcel parcel = Parcel.obtain();
    // Written in the order SelectRequest.CREATOR reads them: question text, an int, answer ids,
    // then answer labels. setDataPosition(0) rewinds the parcel so it can be read from the start.
    parcel.writeString("Where do you live?");
    parcel.writeInt(1);
    parcel.writeStringList(Arrays.asList("a1", "a2", "a3"));
    parcel.writeStringList(Arrays.asList("Leeds", "York", "Hull"));
    parcel.setDataPosition(0);
    controller.presentChallenge(SelectRequest.CREATOR.createFromParcel(parcel));

    SelectView view = (SelectView) controller.getCurrentChallengeView();
    view.setChallengeListener(listener);
    ListView answers = view.findViewById(R.id.listView_answers);
    assertEquals(3, answers.getCount());
    // Items are checked as 2 then 0, yet the ids come back as [a1, a3], in list order rather than
    // click order.
    answers.setItemChecked(2, true);
    answers.setItemChecked(0, true);
    view.findViewById(R.id.button_submit).performClick();

    assertEquals(Arrays.asList("selection [a1, a3]"), events);
  }
}
