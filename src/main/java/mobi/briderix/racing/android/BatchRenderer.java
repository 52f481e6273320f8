/*
 * Callback for objects that draw themselves into a caller-supplied libGDX Batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface BatchRenderer {
    void render(Batch renderer);
}
