package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Render resources kept between frames by GameApp (getRenderCache); release() disposes every one
 * of them, as GameApp.dispose does.
 */
public class RenderCache {
    public final Array<Disposable> resources = new Array<Disposable>();

    public void release() {
        for (Disposable resource : resources) {
            resource.dispose();
        }
        resources.clear();
    }
}
