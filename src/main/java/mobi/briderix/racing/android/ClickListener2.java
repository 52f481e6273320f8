package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A click listener that hands its subclasses only the pointer button: onClick after a full
 * click, onUp on every release. Both do nothing unless overridden.
 */
public abstract class ClickListener2 extends ClickListener {

    @Override
    public void clicked(InputEvent event, float x, float y) {
        onClick(event.getButton());
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        onUp(button);
    }

    public void onClick(int button) {
    }

    public void onUp(int button) {
    }
}
