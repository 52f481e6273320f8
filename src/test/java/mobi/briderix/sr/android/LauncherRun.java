package mobi.briderix.sr.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

import mobi.sr.game.SRGame;

/**
 * Runs the program from its start: the launcher activity under Robolectric, its libGDX renderer
 * driven frame by frame through the GL stand-in (ShadowGLSurfaceView).
 */
public class LauncherRun {

    public static final int FRAME_CAP = 3000;

    private final AndroidLauncher launcher;
    private final ShadowGLSurfaceView surface;
    private int frames;
    private Screen lastScreen;

    private LauncherRun(AndroidLauncher launcher) {
        this.launcher = launcher;
        this.surface = Shadow.extract(((AndroidGraphics) launcher.getGraphics()).getView());
    }

    public static LauncherRun start(String... extras) {
        // Robolectric's media player plays only what it is told of: the device plays every music asset.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return new LauncherRun(Robolectric.buildActivity(AndroidLauncher.class, intent).setup().get());
    }

    public AndroidLauncher launcher() {
        return launcher;
    }

    public SRGame game() {
        return (SRGame) launcher.getApplicationListener();
    }

    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        surface.drawFrame();
        frames++;
        Screen screen = game().getScreen();
        if (screen != lastScreen) {
            lastScreen = screen;
            System.out.println("[launcher] frame " + frames + ": " + (screen == null ? "no screen" : screen.getClass().getSimpleName()));
        }
    }

    public void until(String what, BooleanSupplier condition) {
        while (!condition.getAsBoolean()) {
            if (frames >= FRAME_CAP) {
                throw new AssertionError(what + " not reached after " + frames + " frames; the game shows "
                        + (lastScreen == null ? "no screen" : lastScreen.getClass().getSimpleName()));
            }
            frame();
        }
    }
}
