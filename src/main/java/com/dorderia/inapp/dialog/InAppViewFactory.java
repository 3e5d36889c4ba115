/*
 * Turns a message's layout type into an inflated, populated view: each of the six types pairs one
 * layout resource with its renderer, which fills the inflated view before it is returned. Null is
 * returned when there is no context or when rendering throws, leaving the dialog without content.
 */
package com.dorderia.inapp.dialog;

import app.net.SdkUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.layouts.Layout1Renderer;
import com.dorderia.inapp.layouts.Layout2Renderer;
import com.dorderia.inapp.layouts.Layout3Renderer;
import com.dorderia.inapp.layouts.Layout4Renderer;
import com.dorderia.inapp.layouts.Layout5Renderer;
import com.dorderia.inapp.layouts.Layout6Renderer;
import com.dorderia.inapp.models.InAppMessage;

public final class InAppViewFactory {

  /**
   * Each value maps to one layout resource and one renderer in createView; a value with no case
   * there falls out of the switch and yields null.
   */
  public enum LayoutType {
    LAYOUT_1,
    LAYOUT_2,
    LAYOUT_3,
    LAYOUT_4,
    LAYOUT_5,
    LAYOUT_6
  }

  public static View createView(Context context,
                                LayoutInflater inflater,
                                InAppDialogFragment dialog,
                                InAppMessage message) {

    // InAppDialogFragment passes getActivity(), which is null while the fragment is not attached
    // to an activity.
    if (context == null) {
      return null;
    }

    try {
      // A null layoutType makes the enum switch throw a NullPointerException, which the catch
      // below logs before null is returned.
      switch (message.layoutType) {
        case LAYOUT_1: {
          Layout1Renderer layout1 = new Layout1Renderer(context, dialog, message);
          View layout1View = inflater.inflate(R.layout.layout1, null);
          layout1.render(layout1View);
          return layout1View;
        }
        case LAYOUT_2: {
          Layout2Renderer layout2 = new Layout2Renderer(context, dialog, message);
          View layout2View = inflater.inflate(R.layout.layout2, null);
          layout2.render(layout2View);
          return layout2View;
        }
        case LAYOUT_3: {
          Layout3Renderer layout3 = new Layout3Renderer(context, dialog, message);
          View layout3View = inflater.inflate(R.layout.layout3, null);
          layout3.render(layout3View);
          return layout3View;
        }
        case LAYOUT_4: {
          Layout4Renderer layout4 = new Layout4Renderer(context, dialog, message);
          View layout4View = inflater.inflate(R.layout.layout4, null);
          layout4.render(layout4View);
          return layout4View;
        }
        case LAYOUT_5: {
          Layout5Renderer layout5 = new Layout5Renderer(context, dialog, message);
          View layout5View = inflater.inflate(R.layout.layout5, null);
          layout5.render(layout5View);
          return layout5View;
        }
        case LAYOUT_6: {
          Layout6Renderer layout6 = new Layout6Renderer(context, dialog, message);
          View layout6View = inflater.inflate(R.layout.layout6, null);
          layout6.render(layout6View);
          return layout6View;
        }
      }
    } catch (Exception e) {
      // Covers failures inside the render methods too, such as Color.parseColor rejecting a
      // malformed colour string or a view id missing from the layout.
      SdkUtils.logWarning(e.getMessage());
    }

    return null;
  }
}
