/*
 * Copies the owner's image preview bounds into its main drawing view as screenshot bounds each
 * time it runs.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation;

public final class ScreenshotBoundsRunnable implements Runnable {
   public final AnnotationScreenView owner;

   public ScreenshotBoundsRunnable(AnnotationScreenView owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.getMainDrawingView().setScreenshotBounds(this.owner.getImagePreviewBounds());
   }
}
