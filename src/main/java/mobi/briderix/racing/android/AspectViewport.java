/*
 * A libGDX viewport that always keeps at least a 1920x1080 world in view and lengthens the world
 * along whichever axis the screen has spare room, so the world fills the whole screen without
 * bars.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

public class AspectViewport extends Viewport {

    private static final int MIN_WORLD_WIDTH = 1920;
    private static final int MIN_WORLD_HEIGHT = 1080;

    public AspectViewport() {
        setCamera(new OrthographicCamera());
        setWorldWidth(MIN_WORLD_WIDTH);
        setWorldHeight(MIN_WORLD_HEIGHT);
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        float aspectRatio = (float) screenWidth / (float) screenHeight;
        float invertedAspectRatio = (float) screenHeight / (float) screenWidth;
        // Wider than 16:9 keeps the height at 1080 and widens the world, so 2400x1080 gives a
        // 2400x1080 world; otherwise the width stays 1920, so a 1024x768 screen gives a 1920x1440
        // world.
        if (aspectRatio > 16f / 9f) {
            setWorldWidth(aspectRatio * MIN_WORLD_HEIGHT);
            setWorldHeight(MIN_WORLD_HEIGHT);
        } else if (aspectRatio <= 16f / 9f) {
            setWorldWidth(MIN_WORLD_WIDTH);
            setWorldHeight(invertedAspectRatio * MIN_WORLD_WIDTH);
        }
        setScreenBounds(0, 0, screenWidth, screenHeight);
        apply(centerCamera);
    }

}
