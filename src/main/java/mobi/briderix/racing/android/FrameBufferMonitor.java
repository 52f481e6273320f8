package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

/**
 * Watches how many frame buffers are alive (GameApp.bufferCount). Screens call update() after each
 * create or release; in dev builds a changed count is logged.
 */
public enum FrameBufferMonitor {
    INSTANCE;

    public int lastCount;

    public void update() {
        final int count = GameApp.getInstance().bufferCount;
        if (count != lastCount) {
            lastCount = count;
            if (BuildFlags.target.isDev()) {
                Gdx.app.log("FrameBufferMonitor", "frame buffers: " + count);
            }
        }
    }
}
