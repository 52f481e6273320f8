package mobi.briderix.sr.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidMessagingServiceTest {

    @Test
    public void pushMessagePostsNotificationWithTitleAndText() {
        AndroidMessagingService service = Robolectric.setupService(AndroidMessagingService.class);
        RemoteMessage message = new RemoteMessage.Builder("game")
                .addData("type", "SIMPLE")
                .addData("isVersionIgnored", "true")
                .addData("groupCount", "1")
                .addData("groupIndex", "0")
                .addData("title", "Race day")
                .addData("message", "Your car is ready")
                .build();

        service.onMessageReceived(message);

        NotificationManager manager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Race day", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your car is ready", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
