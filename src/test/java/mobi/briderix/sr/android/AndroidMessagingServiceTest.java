/*
 * Drives AndroidMessagingService under Robolectric with Firebase RemoteMessage pushes built by one
 * helper, then inspects the NotificationManager shadow. The first test maps each push type to a
 * notification id and layout, checks the custom push's texts, and follows a tap on it into
 * AndroidLauncher and SRParams. The others check that a tournament push shows without subClass,
 * and that a fuel push and a push for another group show nothing while the right group's push
 * does.
 */
package mobi.briderix.sr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mobi.briderix.racing.android.PushNotificationType;
import mobi.sr.game.SRParams;

@RunWith(RobolectricTestRunner.class)
public class AndroidMessagingServiceTest {

    /**
     * Every push carries the same base fields: version check ignored, group 0 of 1, a fixed title
     * and message; the extra pairs are added after them.
     */
    private static RemoteMessage push(String type, String... pairs) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("game")
                .addData("type", type)
                .addData("isVersionIgnored", "true")
                .addData("groupCount", "1")
                .addData("groupIndex", "0")
                .addData("title", "Race day")
                .addData("message", "Your car is ready");
        // pairs must come as key then value; an odd count would reach past the end of the array.
        for (int i = 0; i < pairs.length; i += 2)
            builder.addData(pairs[i], pairs[i + 1]);
        return builder.build();
    }

    @Test
    @Config(shadows = ShadowAndroidGraphics.class)
    public void eachPushShowsItsLayoutAndItsTapReachesTheLauncher() throws Exception {
        // Preferences are set before any push arrives; the fuel and return-request cases below run
        // with these values.
        AndroidApplication.getInstance().getPrefs().edit()
                .putBoolean("refuel", true).putLong("refuelTime", 0)
                .putBoolean("returnRequest", true).putLong("returnRequestTime", 0).apply();
        AndroidMessagingService service = Robolectric.setupService(AndroidMessagingService.class);
        NotificationManager manager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // 100 hours in milliseconds, 360000000, passed as the server time.
        String serverTime = String.valueOf(100L * 60 * 60 * 1000);
        // Each row holds the push, the id it is expected under and the layout of its content view;
        // id 2 repeats, so each check must run right after its own push.
        Object[][] cases = {
                {push("CUSTOM"), 1, R.layout.custom_notification},
                {push("TOURNAMENT_STARTED", "hpt", "300", "subClass", "STOCK"), 0, R.layout.tournament_notification},
                {push("RETURN_REQUEST", "server_time", serverTime), 2, R.layout.remember_notification},
                {push("FULL_FUEL", "server_time", serverTime), 2, R.layout.fuel_notification},
                {push("CLAN_TOURNAMENT_STARTED", "hpt", "300", "subClass", "STOCK"), 2, R.layout.clan_tournament_notification},
        };

        for (Object[] c : cases) {
            service.onMessageReceived((RemoteMessage) c[0]);
            Notification shown = shadowOf(manager).getNotification((Integer) c[1]);
            assertEquals(c[2], shown.contentView.getLayoutId());
        }
        // Id 1 still holds the custom push, since no later case used that id.
        Notification custom = shadowOf(manager).getNotification(1);
        assertEquals("Race day", custom.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your car is ready", custom.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The tap: the content intent starts AndroidLauncher, whose handlePushExtras reads the push.
        assertNull(SRParams.getPushLauncher());
        // Sending the content intent records the started activity in the application shadow rather
        // than running it.
        custom.contentIntent.send();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        // Only create runs on the activity, and that alone brings the push into SRParams.
        Robolectric.buildActivity(AndroidLauncher.class, started).create();
        assertEquals(PushNotificationType.CUSTOM, SRParams.getPushLauncher().type);
        // The intent's pushId ends up in preferences under the same key.
        assertEquals(started.getStringExtra("pushId"),
                AndroidApplication.getInstance().getPrefs().getString("pushId", ""));
    }

    @Test
    @Config(shadows = ShadowAndroidGraphics.class)
    public void aTournamentPushWithHptNeedsNoSubClass() {
        AndroidMessagingService service = Robolectric.setupService(AndroidMessagingService.class);
        // hpt is present and subClass absent, unlike the tournament case of the first test.
        service.onMessageReceived(push("TOURNAMENT_STARTED", "hpt", "300"));

        NotificationManager manager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification shows that the missing subClass did not stop it.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aPushThatIsNotDueOrForAnotherGroupIsDropped() {
        AndroidMessagingService service = Robolectric.setupService(AndroidMessagingService.class);
        // The user id is stored before the pushes, so the group pushes below are handled with it
        // set.
        AndroidApplication.getInstance().getPrefs().edit().putLong("userid", 7).apply();

        // This FULL_FUEL push has no server_time, and this test sets none of the refuel
        // preferences.
        service.onMessageReceived(push("FULL_FUEL"));
        service.onMessageReceived(push("SIMPLE", "groupCount", "3", "groupIndex", "2"));

        NotificationManager manager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // The same push with groupIndex 1 instead of 2 is shown, so only the group fields decided
        // the earlier drop.
        service.onMessageReceived(push("SIMPLE", "groupCount", "3", "groupIndex", "1"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
