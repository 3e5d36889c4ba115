package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorderia.inapp.models.InAppImage;

/**
 * An image view that sizes itself to its image: WIDTH keeps the given width and takes the height
 * from the image's aspect ratio, HEIGHT the other way round, BOTH stretches the image to the view.
 */
public final class ScalableImageView extends ImageView {

  private InAppImage.ScaleType scale;

  public ScalableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScale(InAppImage.ScaleType scale) {
    this.scale = scale;
    setScaleType(scale == InAppImage.ScaleType.BOTH ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Drawable drawable = getDrawable();
    if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      return;
    }
    float ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
    if (scale == InAppImage.ScaleType.WIDTH) {
      setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() * ratio));
    } else if (scale == InAppImage.ScaleType.HEIGHT) {
      setMeasuredDimension(Math.round(getMeasuredHeight() / ratio), getMeasuredHeight());
    }
  }
}
