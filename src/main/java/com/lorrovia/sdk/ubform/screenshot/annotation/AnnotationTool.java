package com.lorrovia.sdk.ubform.screenshot.annotation;

import android.content.Context;
import android.view.View;

/**
 * A tool offers two icon forms: an int from getIcon and a PaintItem from getIcon2.
 */
public interface AnnotationTool<EVENT> {

   AnnotationAction getType();

   View createView(Context context);

   View getView();

   AnnotationToolbar<EVENT> getPanel();

   int getIcon();

   PaintItem getIcon2();

   void setListener(kotlin.jvm.functions.l<? super Boolean, kotlin.q> update);

   void onAttached();

   void onSelected();

   void onDeselected();
}
