package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Render-time probe for SRConfig.TEST_RENDER_TIME: each mark() logs the milliseconds since the
 * previous mark, so a pair of marks around a call times that call.
 */
public final class Clock3 {
    public static long lastMark = 0L;

    private Clock3() {
    }

    public static void mark() {
        long now = TimeUtils.nanoTime();
        if (lastMark != 0L && Gdx.app != null) {
            Gdx.app.log("Clock3", "elapsed " + TimeUtils.nanosToMillis(now - lastMark) + " ms");
        }
        lastMark = now;
    }
}
