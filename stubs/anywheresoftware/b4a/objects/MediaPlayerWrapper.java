// Replacement for the B4A runtime's MediaPlayerWrapper: plays one sound file over MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer player;

    /**
     * Ignores eventName, so no Complete event is raised when playback ends, unlike B4A's
     * Initialize2.
     */
    public void Initialize2(BA ba, String eventName) {
        player = new MediaPlayer();
    }

    public void Load(String dir, String fileName) throws Exception {
        player.reset();
        if (File.getDirAssets().equals(dir)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            player.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        player.prepare();
    }

    public void Play() {
        player.start();
    }
}
