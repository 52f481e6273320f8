package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

/**
 * Button that, when clicked while enabled, plays its click sound (if it has one) and then runs
 * its click handlers in the order they were added, each with this button as the result.
 */
public class ClickableButton extends Button implements EventSource {

    public final Array<ResultListener5> clickHandlers = new Array<>();
    public final EventDispatcher5 observers = new EventDispatcher5();

    public ClickableButton(Button.ButtonStyle style) {
        super(style);
        addClickDispatch();
    }

    public ClickableButton() {
        super();
        addClickDispatch();
    }

    private void addClickDispatch() {
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isDisabled()) {
                    return;
                }
                String sound = getClickSound();
                if (sound != null) {
                    GameApp.getInstance().getSound(sound).play();
                }
                for (ResultListener5 handler : clickHandlers) {
                    handler.onResult(ClickableButton.this);
                }
                dispatchEvent(ClickableButton.this, 1);
            }
        });
    }

    /**
     * Path of the sound played on click; null plays none.
     */
    public String getClickSound() {
        return null;
    }

    /**
     * Replaces every click handler with this one.
     */
    public void setClickListener(ResultListener5 listener) {
        clickHandlers.clear();
        clickHandlers.add(listener);
    }

    public void addClickHandler(ResultListener5 handler) {
        clickHandlers.add(handler);
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        observers.addObserver(observer);
    }

    @Override
    public void dispatchEvent(Object event, int id) {
        observers.dispatchEvent(event, id);
    }

    /**
     * Removes this handler (compared by identity); other handlers stay.
     */
    public void removeClickListener(ResultListener5 handler) {
        clickHandlers.removeValue(handler, true);
    }

    public void clearClickHandlers() {
        clickHandlers.clear();
    }

    public static class ClickableButtonStyle extends Button.ButtonStyle {
    }
}
