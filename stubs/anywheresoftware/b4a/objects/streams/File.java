// Replacement for the B4A runtime's File: names the folders that files are read from.
package anywheresoftware.b4a.objects.streams;

public class File {
    /** The app's assets, which are read through the AssetManager rather than as a path. */
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
