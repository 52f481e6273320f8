package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The platform's app-rating action (ClanSessionApi.getActionCallback, run by MenuActionHandler when
 * the rating prompt is due): opens this app's page in the store so the player can rate it, in the
 * web store when no store app handles the market link.
 */
public class PlayServicesInitializer implements ActionCallback3 {

    public final Activity activity;

    public PlayServicesInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            String packageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
    }
}
