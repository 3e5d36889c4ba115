/*
 * Draws a close cross whose size, stroke and arms all scale from the view's shorter side, with an
 * optional circle or square behind it chosen by the style. Each setter stores its value and
 * invalidates, so the next onDraw repaints with it.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorderia.inapp.models.InAppCloseButton.CloseButtonStyle;

/**
 * A drawn close cross in the tint colour: STYLE1 bare, STYLE2 in a ring, STYLE3 and STYLE5 white on
 * a filled disc, STYLE4 in a square.
 */
public final class CloseButton extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private CloseButtonStyle style = CloseButtonStyle.STYLE1;
  private int tint = Color.DKGRAY;

  public CloseButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setContentDescription("Close");
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void setStyle(CloseButtonStyle style) {
    this.style = style;
    invalidate();
  }

  public void setTint(int tint) {
    this.tint = tint;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Geometry uses the shorter side from the top-left corner, so in a non-square view the drawing
    // sits in the top-left square. Example: 120 wide and 96 high gives size 96, center 48, stroke
    // 8, arm 28.8.
    float size = Math.min(getWidth(), getHeight());
    float center = size / 2;
    float stroke = size / 12;
    paint.setStrokeWidth(stroke);
    boolean filled = style == CloseButtonStyle.STYLE3 || style == CloseButtonStyle.STYLE5;
    paint.setColor(tint);
    paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
    if (filled || style == CloseButtonStyle.STYLE2) {
      canvas.drawCircle(center, center, center - stroke, paint);
    } else if (style == CloseButtonStyle.STYLE4) {
      canvas.drawRect(stroke, stroke, size - stroke, size - stroke, paint);
    }
    // The cross is white on the filled disc; drawLine ignores the FILL style, so the lines are
    // still drawn at the stroke width.
    paint.setColor(filled ? Color.WHITE : tint);
    float arm = size * 0.3f;
    canvas.drawLine(center - arm, center - arm, center + arm, center + arm, paint);
    canvas.drawLine(center - arm, center + arm, center + arm, center - arm, paint);
  }
}
