/*
 * Checks, under Robolectric with a plain Application, that creating AndroidLauncher starts
 * DeadEndActivity when AndroidApplication's static instance field is null.
 */
package mobi.briderix.sr.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeadEndActivityTest {

    /** A plain Application stands in, so AndroidApplication.onCreate never runs. */
    @Test
    @Config(application = Application.class)
    public void launcherStartsDeadEndWhenApplicationInstanceIsMissing() throws Exception {
        // An earlier test in this JVM may have left an AndroidApplication instance behind.
        Field instance = AndroidApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the field makes the result independent of test order; a static field is set
        // with a null receiver.
        instance.set(null, null);

        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();

        // The shadow records started intents, and this intent's component names the activity
        // launched.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(DeadEndActivity.class.getName(), started.getComponent().getClassName());
    }
}
