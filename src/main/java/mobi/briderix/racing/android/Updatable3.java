/*
 * A Disposable that also accepts update calls carrying a float delta.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public interface Updatable3 extends Disposable {
    void update(float delta);
}
