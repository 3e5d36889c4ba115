/*
 * Turns bitmaps upright using their EXIF orientation tag, and writes bitmaps or raw bytes to
 * files. The tag can be read from a stream or from a file path. Both fixOrientation variants build
 * the same matrix through getOrientationMatrix. Each then applies it over the full bitmap with
 * Bitmap.createBitmap.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

internal fun Bitmap.fixOrientation(inputStream: InputStream): Bitmap {
    val exif = ExifInterface(inputStream)
    val matrix = getOrientationMatrix(exif)
    // Passing true enables filtering while the matrix rotates or mirrors the whole bitmap.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

internal fun Bitmap.fixOrientation(path: String): Bitmap {
    val exif = ExifInterface(path)
    val matrix = getOrientationMatrix(exif)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

internal fun getOrientationMatrix(exif: ExifInterface): Matrix {
    // A missing tag, NORMAL, UNDEFINED or any other unlisted value leaves an identity matrix, so
    // the bitmap keeps its layout.
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    return Matrix().apply {
        when (orientation) {
            // postScale applies after the rotation, so transpose is a 90° turn followed by a
            // horizontal mirror.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                setRotate(90f)
                postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                setRotate(-90f)
                postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> setRotate(180f)
            // A vertical flip is built as a 180° turn plus a horizontal mirror.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                setRotate(180f)
                postScale(-1f, 1f)
            }
        }
    }
}

internal fun Bitmap.saveToFile(file: File) {
    val parent = file.parentFile
    // Nothing is written when the file has no parent path. Parent directories are not created
    // here.
    if (parent != null) {
        FileOutputStream(file).use {
            // Always JPEG at quality 100, whatever the bitmap's source format was.
            compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
    }
}

internal fun ByteArray.saveToFile(file: File) {
    FileOutputStream(file).use {
        it.write(this)
    }
}
