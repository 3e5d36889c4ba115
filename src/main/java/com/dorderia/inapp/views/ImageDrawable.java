/*
 * Paints a bitmap through a clamped BitmapShader inside a rounded rectangle, then strokes a border
 * on top. The shader's local matrix maps the bitmap onto the bounds and is rebuilt by updateShader
 * whenever the bounds or the scale type change; radius, border and alpha only need a redraw.
 */
package com.dorderia.inapp.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A bitmap drawn with rounded corners and a border; CENTER_CROP fills the bounds, any other scale
 * type stretches the bitmap to them.
 */
public final class ImageDrawable extends Drawable {

  private final Bitmap bitmap;
  private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
  private float radius;
  private float borderWidth;

  public ImageDrawable(Bitmap bitmap) {
    this.bitmap = bitmap;
    bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    borderPaint.setStyle(Paint.Style.STROKE);
  }

  public void setScaleType(ImageView.ScaleType scaleType) {
    this.scaleType = scaleType;
    // Recomputes with the current bounds; before any bounds are set they are empty and
    // updateShader returns at once, leaving the work to onBoundsChange.
    updateShader(getBounds());
  }

  public void setBorderColor(int color) {
    borderPaint.setColor(color);
    invalidateSelf();
  }

  public void setBorderWidth(float width) {
    borderWidth = width;
    borderPaint.setStrokeWidth(width);
    invalidateSelf();
  }

  public void setRadius(float radius) {
    this.radius = radius;
    invalidateSelf();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    updateShader(bounds);
  }

  private void updateShader(Rect bounds) {
    if (bounds.isEmpty()) {
      return;
    }
    float scaleX = (float) bounds.width() / bitmap.getWidth();
    float scaleY = (float) bounds.height() / bitmap.getHeight();
    Matrix matrix = new Matrix();
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
      // The larger scale makes the bitmap cover both sides, and the translation centres the
      // overflow. Example: a 200x100 bitmap in 100x100 bounds gives scaleX 0.5, scaleY 1, so scale
      // 1, making it 200 wide and shifted left by 50, which crops 50 from each side.
      float scale = Math.max(scaleX, scaleY);
      matrix.setScale(scale, scale);
      matrix.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2,
          bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2);
    } else {
      // Each axis scales separately, so the bitmap fills the bounds exactly and may be distorted.
      matrix.setScale(scaleX, scaleY);
      matrix.postTranslate(bounds.left, bounds.top);
    }
    bitmapPaint.getShader().setLocalMatrix(matrix);
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    RectF rect = new RectF(getBounds());
    canvas.drawRoundRect(rect, radius, radius, bitmapPaint);
    if (borderWidth > 0) {
      // Insetting by half the stroke keeps the whole border inside the bounds, since a stroke is
      // centred on its path.
      rect.inset(borderWidth / 2, borderWidth / 2);
      canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return bitmap.getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return bitmap.getHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    bitmapPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    bitmapPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
