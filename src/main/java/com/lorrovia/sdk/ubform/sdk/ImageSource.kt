/*
 * Wraps an image given either as Base64 text or as a content URI and turns it into a Bitmap or a
 * Base64 PNG string. URI images pass through loadBitmap, which reads the bounds, picks a sample
 * size with calculateInSampleSize, decodes again and then crops and rounds the corners through
 * scaleBitmap. Base64 images are decoded as they are, with no scaling or rounding. The instance is
 * Parcelable, and the write and read order must match.
 */
package com.lorrovia.sdk.ubform.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import com.lorrovia.sdk.ubform.sdk.field.ImageEncodingType
import com.lorrovia.sdk.ubform.utils.Logger
import java.io.ByteArrayOutputStream
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * enabled defaults to true only for BASE64 sources.
 */
open class ImageSource(val imageSource: String, private val type: ImageEncodingType, val enabled: Boolean = type == ImageEncodingType.BASE64) : Parcelable {

    fun toBitmap(context: Context): Bitmap? {
        return when (type) {
            ImageEncodingType.BASE64 -> {
                // Flag 0 is Base64.DEFAULT.
                val imageBytes = Base64.decode(imageSource, 0)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
            ImageEncodingType.URI -> {
                val uri = Uri.parse(imageSource)
                loadBitmap(context, uri)
            }
        }
    }

    fun getScreenSize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val screenSize = Point()
        display.getSize(screenSize)
        return screenSize
    }

    // Power of two that brings the larger image side down to the screen height
    fun calculateInSampleSize(options: BitmapFactory.Options, screenSize: Point): Int {
        var inSampleSize = 1
        // Both sides are compared with the screen height. For example, a 4000x3000 image on a
        // 1920-high screen gives ln(0.48)/ln(0.5) ≈ 1.06, which rounds up to 2, so the result is
        // 2^2 = 4 and the long side becomes 1000.
        if (options.outHeight > screenSize.y || options.outWidth > screenSize.y) {
            val heightRatio = Math.pow(2.0, ceil(ln(screenSize.y.toDouble() / max(options.outHeight, options.outWidth))
                    / ln(0.5))).toInt()
            inSampleSize = heightRatio
        }
        return inSampleSize
    }

    fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val contentResolver = context.contentResolver
            contentResolver.openInputStream(uri).use { inputStream ->
                val screenSize = getScreenSize(context)

                val imageDimensions = BitmapFactory.Options()
                // The first pass reads only outWidth and outHeight and uses up the stream, so a
                // second stream is opened below.
                imageDimensions.inJustDecodeBounds = true
                imageDimensions.inPreferredConfig = Bitmap.Config.ARGB_8888
                BitmapFactory.decodeStream(inputStream, null, imageDimensions)

                val imageOptions = BitmapFactory.Options()
                imageOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                imageOptions.inSampleSize = calculateInSampleSize(imageDimensions, screenSize)
                imageOptions.inScaled = true
                // Density scaling multiplies by inTargetDensity/inDensity, so the sampled short
                // side is stretched to about the screen's short side.
                imageOptions.inDensity = min(imageDimensions.outWidth, imageDimensions.outHeight) / imageOptions.inSampleSize
                imageOptions.inTargetDensity = min(screenSize.x, screenSize.y)

                context.contentResolver.openInputStream(uri).use { newStream ->
                    bitmap = BitmapFactory.decodeStream(newStream, null, imageOptions)
                    // If the decode returns null, !! throws, the catch below logs it, and null is
                    // returned.
                    bitmap = scaleBitmap(bitmap!!, min(screenSize.x, screenSize.y))
                }
            }
        } catch (e: Exception) {
            Logger.log("Create bitmap from URI exception " + Log.getStackTraceString(e))
            //Exception when getting image; Discard.
        }
        return bitmap
    }
    fun scaleBitmap(bitmap: Bitmap, newWidth: Int): Bitmap {
        // The height keeps the aspect ratio through integer division: 1000x750 to width 1080 gives
        // 750*1080/1000 = 810. extractThumbnail centre-crops to that size.
        return ThumbnailUtils.extractThumbnail(bitmap, newWidth, bitmap.height * newWidth / bitmap.width).roundCorners()
    }

    fun Bitmap.roundCorners(): Bitmap {
        val roundPx = 20.0f
        val output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, this.width, this.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        // Clears the new bitmap to fully transparent.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xFF424242.toInt()
        // The opaque rounded rectangle with a 20 px radius acts as a mask. Its colour never shows
        // in the output.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
        // SRC_IN keeps source pixels only where the mask was drawn, so the corners stay
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(this, rect, rect, paint)
        return output
    }

    fun encodeToBase64(context: Context): String? {
        var result: String? = null

        when (type) {
            ImageEncodingType.BASE64 -> {
                // Returned unchanged, with no check that it decodes.
                result = imageSource
            }
            ImageEncodingType.URI -> {
                try {
                    ByteArrayOutputStream().use { baos ->
                        val bitmap: Bitmap? = loadBitmap(context, Uri.parse(imageSource))
                        if (bitmap != null) {
                            // PNG is lossless, so the quality value 100 has no effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                            result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                        }
                    }
                } catch (e: Exception) {
                    Logger.log("Error encoding screenshot to base64. Type:" + type.name + ", Value:" + imageSource)
                }

            }
        }

        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageSource)
        // Stored by enum name, which createFromParcel reads back with valueOf.
        parcel.writeString(type.name)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImageSource> {
        override fun createFromParcel(parcel: Parcel): ImageSource {
            // Reads in the same order as writeToParcel: source, type name, enabled flag.
            return ImageSource(parcel.readString()!!, ImageEncodingType.valueOf(parcel.readString()!!), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ImageSource?> {
            return arrayOfNulls(size)
        }
    }
}
