// Replacement for the B4A runtime's CanvasWrapper, holding only its BitmapWrapper: a bitmap read from a file.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper {
        private Bitmap bitmap;

        public void Initialize(String dir, String fileName) throws Exception {
            if (File.getDirAssets().equals(dir)) {
                try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
            }
        }

        public Bitmap getObject() {
            return bitmap;
        }
    }
}
