// Replacement for the third-party bitmap library, with the one call that memory.animals.main makes.
package com.rootsoft.bitmaplibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapLibrary {
    /** A copy of the bitmap turned by the given degrees about its centre. */
    public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
