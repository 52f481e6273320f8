package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The help button of the turbo/nitro tuning screen, beside the tuning panel. A click runs the
 * callback, which opens the help panel of the current tab.
 */
public class DialPanel extends Table {

    public final SoundButtonContainer button;
    public final Callbacks callback;

    public DialPanel(Callbacks callback) {
        this.callback = callback;
        button = UiButtons.createInfoButton();
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                DialPanel.this.callback.invoke();
            }
        });
        add(button).size(100);
        // The screen places this panel by hand from its size, so the size is taken now.
        pack();
    }
}
