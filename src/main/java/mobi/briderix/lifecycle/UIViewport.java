/*
 * Viewport that keeps 1080 world units of height on screens wider than 16:9 and 1920 of width
 * otherwise, so a 1920 by 1080 area always fits.
 */
package mobi.briderix.lifecycle;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

public class UIViewport extends Viewport {

	public static final float MIN_ASPECT = 16f / 9f;
	public static final float VIEWPORT_W = 1920;
	public static final float VIEWPORT_H = 1080;

	public UIViewport() {
		setCamera(new OrthographicCamera());
		setWorldWidth(VIEWPORT_W);
		setWorldHeight(VIEWPORT_H);
	}

	@Override
	public void update(int width, int height, boolean centerCamera) {
		float mainAspect = (float) width / (float) height;
		float secondaryAspect = (float) height / (float) width;

		// A 2400 by 1080 screen has aspect about 2.22, giving a world of 2400 by 1080; a 1024 by
		// 768 screen gives 1920 by 1440.
		if (mainAspect > MIN_ASPECT) {
			setWorldWidth(VIEWPORT_H * mainAspect);
			setWorldHeight(VIEWPORT_H);
		} else if (mainAspect <= MIN_ASPECT) {
			setWorldWidth(VIEWPORT_W);
			setWorldHeight(VIEWPORT_W * secondaryAspect);
		}

		setScreenBounds(0, 0, width, height);
		apply(centerCamera);
	}
}
