package mobi.briderix.sr.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.sr.game.SRGame;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void launcherHandsSRGameToTheBackend() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();

        assertTrue(launcher.getApplicationListener() instanceof SRGame);
    }
}
