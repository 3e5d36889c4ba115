package atd.customization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Inflater factory of a challenge window: creates each framework view of its layouts and hands
 * it to the adapter before it is shown. Other views are left to the inflater.
 */
public final class WindowUiCustomizer implements LayoutInflater.Factory2 {

    public static final String[] FRAMEWORK_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    public final UiCustomizationAdapter adapter;

    public WindowUiCustomizer(final Window window, final UiCustomizationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(final View parent, final String name, final Context context, final AttributeSet attrs) {
        if (name.indexOf('.') >= 0) {
            return null;
        }
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (final String prefix : FRAMEWORK_PREFIXES) {
            try {
                final View view = inflater.createView(name, prefix, attrs);
                adapter.customize(view);
                return view;
            } catch (final ClassNotFoundException ignored) {
                // tried under the next package
            }
        }
        return null;
    }

    @Override
    public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
