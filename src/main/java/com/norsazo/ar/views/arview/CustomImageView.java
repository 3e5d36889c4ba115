package com.norsazo.ar.views.arview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsazo.ar.models.MaskTapeSeedInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The visualiser's image, with the masking tape lines drawn over it: node i of the first list
 * joins node i of the second. The nodes are views in the parent layout, so their centres are
 * moved into this view's pixels with the offset given to updateDrawLine.
 */
public class CustomImageView extends AppCompatImageView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> maskPoints1 = new ArrayList<>();
    private List<View> maskPoints2 = new ArrayList<>();
    private float offsetLeft;
    private float offsetTop;
    private float nodeWidth;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(6f);
    }

    /**
     * @param left      left of this view in the nodes' parent
     * @param top       top of this view in the nodes' parent
     * @param nodeWidth width of a node; a node's centre is half of it from its corner
     */
    public void updateDrawLine(float left, float top, List<View> maskPoints1, List<View> maskPoints2, float nodeWidth) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.maskPoints1 = maskPoints1;
        this.maskPoints2 = maskPoints2;
        this.nodeWidth = nodeWidth;
        invalidate();
    }

    public List<MaskTapeSeedInfo> getReMappedMaskedPointData1() {
        return remap(maskPoints1);
    }

    public List<MaskTapeSeedInfo> getReMappedMaskedPointData2() {
        return remap(maskPoints2);
    }

    private List<MaskTapeSeedInfo> remap(List<View> nodes) {
        List<MaskTapeSeedInfo> points = new ArrayList<>();
        for (View node : nodes) {
            points.add(new MaskTapeSeedInfo(node.getX() + nodeWidth / 2 - offsetLeft, node.getY() + nodeWidth / 2 - offsetTop));
        }
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<MaskTapeSeedInfo> starts = getReMappedMaskedPointData1();
        List<MaskTapeSeedInfo> ends = getReMappedMaskedPointData2();
        for (int i = 0; i < starts.size() && i < ends.size(); i++) {
            canvas.drawLine(starts.get(i).getX(), starts.get(i).getY(), ends.get(i).getX(), ends.get(i).getY(), linePaint);
        }
    }
}
