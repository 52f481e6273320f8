/*
 * Forwards each handled ItemResult to a MutableValue, deferring the set to the libGDX application
 * thread through Gdx.app.postRunnable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class MainThreadValueSetter implements ToggleHandler {

    public final MutableValue<ItemResult> target;

    public MainThreadValueSetter(MutableValue<ItemResult> target) {
        this.target = target;
    }

    @Override
    public void handle(ItemResult result) {
        Gdx.app.postRunnable(() -> target.set(result));
    }
}
