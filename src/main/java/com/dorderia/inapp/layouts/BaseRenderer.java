/*
 * Shared rendering steps for the in-app layouts: each render method finds a fixed view id in the
 * inflated layout, applies one part of the message (background, image, close button, texts or
 * buttons) and wires taps to ActionClickListener. Parts backed by an image load their bitmap from
 * ImageCache inside a Runnable posted to the view, so the file lookup and decode run later on the
 * UI thread and errors there are logged rather than thrown. Colours come from strings through
 * Color.parseColor. Subclasses choose which parts to render for their layout.
 */
package com.dorderia.inapp.layouts;

import app.net.ImageCache;
import app.net.SdkUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.dialog.ActionClickListener;
import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.dialog.InAppViewFactory;
import com.dorderia.inapp.models.InAppBackground;
import com.dorderia.inapp.models.InAppButton;
import com.dorderia.inapp.models.InAppCloseButton;
import com.dorderia.inapp.models.InAppImage;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.models.InAppText;
import com.dorderia.inapp.views.CloseButton;
import com.dorderia.inapp.views.ImageDrawable;
import com.dorderia.inapp.views.ScalableImageView;

import java.io.File;

@SuppressWarnings("deprecation")
public abstract class BaseRenderer {
  /**
   * Used for colour resources and for the package name that selects the ImageCache instance.
   */
  public Context context;
  public final InAppMessage message;
  public final InAppDialogFragment dialog;

  public BaseRenderer(Context context, InAppDialogFragment inAppDialog,
                      InAppMessage message) {
    this.context = context;
    this.message = message;
    this.dialog = inAppDialog;
  }

  /**
   * Maps left/right alignment rules to their start/end counterparts on newer
   * platform versions.
   */
  public static int remapRuleForSdk(int rule) {
    // Rules other than the four left and right ones pass through unchanged, as does every rule
    // below KITKAT; for example ALIGN_PARENT_LEFT becomes ALIGN_PARENT_START on KITKAT and newer.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      switch (rule) {
        case RelativeLayout.ALIGN_LEFT:
          return RelativeLayout.ALIGN_START;
        case RelativeLayout.ALIGN_RIGHT:
          return RelativeLayout.ALIGN_END;
        case RelativeLayout.ALIGN_PARENT_LEFT:
          return RelativeLayout.ALIGN_PARENT_START;
        case RelativeLayout.ALIGN_PARENT_RIGHT:
          return RelativeLayout.ALIGN_PARENT_END;
      }
    }
    return rule;
  }

  /**
   * Builds a top-to-bottom linear gradient between two colour resources, which styleButton layers
   * over the plain fill when the button asks for a gradient.
   */
  private GradientDrawable createGradientDrawable() {
    final int[] colorTable = {context.getResources().getColor(R.color
        .gradient_start), context.getResources().getColor(R.color
        .gradient_end)};
    GradientDrawable gradient = new GradientDrawable(GradientDrawable
        .Orientation.TOP_BOTTOM, colorTable);
    gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    return gradient;
  }

  /**
   * STYLE1 gives 0 dp corners, STYLE2 8 dp and STYLE3 28 dp; any other style returns early and
   * leaves the drawable's radius untouched.
   */
  public static void applyCornerRadius(GradientDrawable drawable, InAppButton button) {
    int radius = 0;
    switch (button.style) {
      case STYLE1:
        radius = 0;
        break;
      case STYLE2:
        radius = 8;
        break;
      case STYLE3:
        drawable.setCornerRadius(SdkUtils.dpToPixels(28));
        return;
      default:
        return;
    }
    drawable.setCornerRadius(SdkUtils.dpToPixels(radius));
  }

  private void styleButton(final InAppButton button, final Button buttonView) {

    // Each span covers the whole text; when bold and italic are both set the two StyleSpans
    // combine into bold italic.
    SpannableString text = new SpannableString(button.text);
    if (button.underline) {
      text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
    }
    if (button.bold) {
      text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text
          .length(), 0);
    }
    if (button.italic) {
      text.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), 0, text
          .length(), 0);
    }

    buttonView.setText(text);
    // TextView.setTextSize(float) treats the value as scaled pixels.
    buttonView.setTextSize(button.textSize);
    buttonView.setTextColor(Color.parseColor(button.textColor));

    if (button.action != null) {
      buttonView.setOnClickListener(new ActionClickListener
          (button.action, message, dialog));
    }

    // An image uri makes the cached image the whole background: the early return skips colour,
    // border, corners and gradient, and if the file is missing or cannot be decoded the inflated
    // background stays.
    if (button.uri != null) {

      // Posting defers the cache lookup and decode to a later pass of the UI thread, after
      // styleButton has returned.
      buttonView.post(new Runnable() {
        @Override
        public void run() {
          try {
            File imageFile = ImageCache.getInstance(context.getPackageName())
                .getImageFile(button.uri, message.cid);
            if (imageFile != null && imageFile.exists()) {

              Bitmap bitmap = BitmapFactory.decodeFile(imageFile
                  .getAbsolutePath());

              if (bitmap != null) {
                ImageDrawable b = new ImageDrawable(bitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                  buttonView.setBackground(b);
                } else {
                  buttonView.setBackgroundDrawable(b);
                }
              }
            }
          } catch (Exception e) {
            SdkUtils.logError(e.getMessage());
          } catch (MktoException e) {
            SdkUtils.logError(e.getMessage());
          }
        }
      });

      return;
    }

    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(Color.parseColor(button.color));

    if (button.border) {
      // GradientDrawable.setStroke takes its width in pixels, so this border is 2 px at every
      // screen density.
      drawable.setStroke(2, Color.WHITE);
    }

    // The same radius is applied to the gradient layer below so both layers share their corners.
    applyCornerRadius(drawable, button);

    LayerDrawable layerDrawable;
    // LayerDrawable draws in array order, so the gradient is painted over the solid fill.
    if (button.gradient) {
      GradientDrawable gradient = createGradientDrawable();
      applyCornerRadius(gradient, button);
      layerDrawable = new LayerDrawable(new Drawable[]
          {drawable, gradient});
    } else {
      layerDrawable = new LayerDrawable(new Drawable[]
          {drawable});
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      buttonView.setBackground(layerDrawable);
    } else {
      buttonView.setBackgroundDrawable(layerDrawable);
    }
  }

  private void styleText(InAppText text, TextView view) {

    // Centre is the default, so any alignment other than the three listed keeps it.
    int gravity = Gravity.CENTER;
    if (text.alignment.equalsIgnoreCase("start")) {
      gravity = Gravity.LEFT;
    } else if (text.alignment.equalsIgnoreCase("center")) {
      gravity = Gravity.CENTER;
    } else if (text.alignment.equalsIgnoreCase("end")) {
      gravity = Gravity.RIGHT;
    }

    view.setGravity(gravity);

    SpannableString spannableText = new SpannableString(text.text);
    if (text.underline) {
      spannableText.setSpan(new UnderlineSpan(), 0, spannableText.length(), 0);
    }
    if (text.bold) {
      spannableText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
          spannableText.length(), 0);
    }
    if (text.italic) {
      spannableText.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), 0,
          spannableText.length(), 0);
    }

    view.setText(spannableText);
    view.setTextSize(text.size);

    view.setMaxLines(maxLinesForTextSize(text.size));

    view.setTextColor(Color.parseColor(text.color));
    if (text.action != null) {
      view.setOnClickListener(new ActionClickListener(text.action, message,
          dialog));
    }
  }

  /**
   * Larger text gets fewer lines: 35 gives 1, 25 gives 2, and 20 or less gives 3; the limits are
   * exclusive, so exactly 30 still gives 2.
   */
  public static int maxLinesForTextSize(int size) {
    int lines = 3;
    if (size > 30) {
      lines = 1;
    } else if (size > 20) {
      lines = 2;
    }
    return lines;
  }

  public final void renderBackground(View view) {

    // The view with this id must sit in a RelativeLayout, because its params are cast to
    // RelativeLayout.LayoutParams below.
    final View modalView = view.findViewById(R.id.layout_background);
    final InAppBackground background = message.background;

    // An empty or null colour skips the shape and the margins; a non-empty colour also needs a
    // parseable borderColor.
    if (!TextUtils.isEmpty(background.color)) {
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.RECTANGLE);
      shape.setColor(Color.parseColor(background.color));
      // The radius is converted from dp, but the stroke width on the next line is passed as raw
      // pixels.
      shape.setCornerRadius(SdkUtils.dpToPixels(background.radius));
      shape.setStroke(background.borderWidth, Color.parseColor(background
          .borderColor));


      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        modalView.setBackground(shape);
      } else {
        modalView.setBackgroundDrawable(shape);
      }

      RelativeLayout.LayoutParams modalParams = (RelativeLayout.LayoutParams)
          (modalView.getLayoutParams());

      // The margins equal borderWidth on every side, in raw pixels like the stroke, and change the
      // existing params object in place.
      modalParams.setMargins(background.borderWidth, background.borderWidth,
          background.borderWidth, background.borderWidth);
    }

    // Runs independently of the colour branch; when both are set, the posted image drawable
    // replaces the colour shape once it loads.
    if (!TextUtils.isEmpty(background.uri)) {
      modalView.post(new Runnable() {
        @Override
        public void run() {
          try {
            File imageFile = ImageCache.getInstance(context.getPackageName())
                .getImageFile(background.uri, message.cid);
            if (imageFile != null && imageFile.exists()) {

              Bitmap bitmap = BitmapFactory.decodeFile(imageFile
                  .getAbsolutePath());
              if (bitmap != null) {
                ImageDrawable d = new ImageDrawable(bitmap);
                d.setScaleType(ImageView.ScaleType.CENTER_CROP);
                d.setBorderColor(Color.parseColor(background.borderColor));
                // Here the border width and radius are converted from dp, unlike the stroke width
                // in the colour branch.
                d.setBorderWidth(SdkUtils.dpToPixels(background.borderWidth));
                d.setRadius(SdkUtils.dpToPixels(background.radius));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                  modalView.setBackground(d);
                } else {
                  modalView.setBackgroundDrawable(d);
                }
              }
            }
          } catch (Exception e) {
            SdkUtils.logError(e.getLocalizedMessage());
          } catch (MktoException e) {
            SdkUtils.logError(e.getMessage());
          }
        }
      });
    }

    // An action makes the whole background area tappable.
    if (background.action != null) {
      modalView.setOnClickListener(new ActionClickListener(background
          .action, message, dialog));
    }
  }

  public final void renderImage(View view) {


    final ImageView imageView = (ImageView) view.findViewById(R.id
        .layout_image);

    final InAppMessage message = this.message;
    final InAppImage image = message.image;
    final InAppBackground background = message.background;

    // Pushes the image inside the background border; for example a 10 dp margin and 2 dp border at
    // density 2 give 20 + 4 = 24 px on the left, top and right, with no bottom margin.
    int borderOffset = 0;
    if (background != null) {
      borderOffset = (int) SdkUtils.dpToPixels(background.borderWidth);
    }

    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
        imageView.getLayoutParams();

    int margin = (int) SdkUtils.dpToPixels(image.margin) + borderOffset;
    params.setMargins(margin, margin, margin, 0);

    imageView.setLayoutParams(params);

    imageView.setBackgroundColor(Color.TRANSPARENT);

    InAppImage.ScaleType scaleType = image.scaleType;

    // Only a ScalableImageView can take the message's scale type; a plain ImageView, or a null
    // scale type, falls back to centre crop.
    if (scaleType != null && imageView instanceof ScalableImageView) {
      ((ScalableImageView) imageView).setScale(scaleType);
    } else {
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    imageView.post(new Runnable() {
      @Override
      public void run() {
        try {
          File imageFile = ImageCache.getInstance(context.getPackageName())
              .getImageFile(image.uri, message.cid);
          // A missing file leaves the view's current image in place; only a file that fails to
          // decode clears it.
          if (imageFile != null && imageFile.exists()) {

            Bitmap bitmap = BitmapFactory.decodeFile(imageFile
                .getAbsolutePath());
            if (bitmap != null) {
              ImageDrawable d = new ImageDrawable(bitmap);
              d.setScaleType(ImageView.ScaleType.CENTER_CROP);
              d.setBorderColor(Color.parseColor(image.borderColor));
              // The border width and radius are passed without dp conversion, unlike the
              // background image branch.
              d.setBorderWidth(image.borderWidth);
              d.setRadius((float) image.radius);
              imageView.setImageDrawable(d);
            } else {
              imageView.setImageDrawable(null);
            }
          }
        } catch (Exception e) {
          SdkUtils.logError(e.getMessage());
        } catch (MktoException e) {
          SdkUtils.logError(e.getMessage());
        }
      }
    });

    if (image.action != null) {
      imageView.setOnClickListener(new ActionClickListener(image.action,
          this.message, dialog));
    }
  }

  public final void renderCloseButton(View view) {
    final CloseButton closeButton = (CloseButton) view.findViewById(R.id
        .layout_close_button);

    RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams)
        closeButton.getLayoutParams();

    InAppViewFactory.LayoutType layoutType = this.message.layoutType;
    String position = this.message.closeButton.layoutAlignment;

    // Layouts 1 to 3 with a STYLE5 close button pin it to the top corner of layout_content with
    // zero margins; every other case pins it to the top corner of the parent.
    if ((layoutType == InAppViewFactory.LayoutType.LAYOUT_1 ||
        layoutType == InAppViewFactory.LayoutType.LAYOUT_2 ||
        layoutType == InAppViewFactory.LayoutType.LAYOUT_3)&&
        this.message.closeButton.style == InAppCloseButton.CloseButtonStyle.STYLE5) {
      // "start" in any letter case selects the left or start side; any other value selects the
      // right or end side.
      int rule = position.equalsIgnoreCase("start") ?
          RelativeLayout.ALIGN_LEFT : RelativeLayout.ALIGN_RIGHT;
      closeParams.addRule(remapRuleForSdk(rule), R.id.layout_content);
      closeParams.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
      closeParams.setMargins(0, 0, 0, 0);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // Start and end margins are zeroed separately from setMargins on versions that support
        // relative margins.
        closeParams.setMarginEnd(0);
        closeParams.setMarginStart(0);
      }

    } else {
      int rule = position.equalsIgnoreCase("start") ?
          RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT;
      closeParams.addRule(remapRuleForSdk(rule));
      closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    }

    closeButton.setLayoutParams(closeParams);
    closeButton.setStyle(this.message.closeButton.style);
    closeButton.setTint(Color.parseColor(this.message.closeButton.color));
    // The listener is attached whatever the action is, so the close button always dismisses the
    // dialog when tapped.
    closeButton.setOnClickListener(new ActionClickListener(this.message
        .closeButton.action, this.message, dialog));
  }

  public final void renderPrimaryText(View view) {
    TextView textView = (TextView) view.findViewById(R.id.layout_primary_text);
    styleText(this.message.primaryText, textView);
  }

  public final void renderSecondaryText(View view) {
    TextView textView = (TextView) view.findViewById(R.id
        .layout_secondary_text);
    styleText(this.message.secondaryText, textView);
  }

  public final void renderPrimaryButton(View view) {
    final Button button = (Button) view.findViewById(R.id.layout_primary_button);
    styleButton(this.message.primaryButton, button);
  }

  public final void renderSecondaryButton(View view) {
    final Button button = (Button) view.findViewById(R.id
        .layout_secondary_button);
    styleButton(this.message.secondaryButton, button);
  }
}
