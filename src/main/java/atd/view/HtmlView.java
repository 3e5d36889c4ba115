package atd.view;

import android.content.Context;
import android.webkit.WebView;

import atd.model.HtmlChallengeRequest;

import com.adyen.threeds2.R;

/**
 * Shows the issuer's HTML challenge page, reloaded when the user comes back to the app.
 */
public final class HtmlView extends ChallengeContentView {

    public HtmlView(final Context context) {
        super(context, R.layout.threeds2_view_html);
    }

    public void setRequest(final HtmlChallengeRequest request) {
        ((WebView) findViewById(R.id.webView_html))
            .loadDataWithBaseURL(null, request.html, "text/html", "UTF-8", null);
    }

    public void updateRequest(final HtmlChallengeRequest request) {
        setRequest(request);
    }
}
