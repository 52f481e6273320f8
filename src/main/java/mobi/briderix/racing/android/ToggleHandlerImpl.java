package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

/**
 * On the libGDX render thread, reports whether a lobby is present (a non-null result) to the flag
 * callback and then sets the result as the target's value.
 */
public class ToggleHandlerImpl implements ToggleHandler {

    public final Callbacks.ValueCallback<Boolean> flagCallback;
    public final MutableValue<ItemResult> target;

    public ToggleHandlerImpl(Callbacks.ValueCallback<Boolean> flagCallback, MutableValue<ItemResult> target) {
        this.flagCallback = flagCallback;
        this.target = target;
    }

    @Override
    public void handle(ItemResult result) {
        Gdx.app.postRunnable(() -> {
            flagCallback.invoke(result != null);
            target.set(result);
        });
    }
}
