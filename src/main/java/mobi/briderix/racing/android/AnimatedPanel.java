/*
 * Wraps a car info panel in a group that fades in and out over 0.2 seconds. It reports taps and
 * the end of a fade-out to an optional callback. init hides the group at zero alpha; fadeIn shows
 * it and raises alpha to 1; fadeOut lowers alpha, hides the group and then calls onHidden. Both
 * fades clear pending actions first, so a new fade replaces one in progress.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class AnimatedPanel extends BaseGroup {
    public Callback listener;

    public CarInfoPanel2 panel;

    public AnimatedPanel() {
        this.panel = new CarInfoPanel2();

        addActor(panel);
        addClickListener();
    }

    private void addClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public CarInfoPanel2 getPanel() {
        return panel;
    }

    public void fadeOut() {
        clearActions();
        // onHidden runs only after the alpha tween and hide complete, so a fadeIn that calls
        // clearActions before then cancels it.
        addAction(Actions.sequence(Actions.alpha(0, 0.20f, Interpolation.sine), Actions.hide(), Actions.run(() -> {
            if (listener != null) {
                listener.onHidden();
            }
        })));
        // The inner panel is told to hide at once, alongside the group fade rather than after it.
        panel.hide();
    }

    public void setPanelData(final UserCar userCar) {
        panel.setCar(userCar);
    }

    public AnimatedPanel setListener(Callback callback) {
        listener = callback;
        return this;
    }

    public void fadeIn() {
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1, 0.2f, Interpolation.sine)));
        panel.show();
    }

    public void init() {
        float panelHeight = getHeight();
        setVisible(false);
        getColor().a = 0;
        // Places the panel one group height up, using the height read at call time, so the result
        // depends on the group already being sized.
        panel.setPosition(0, panelHeight);
        panel.hide();
    }

    public interface Callback {
        void onConfirm();

        void onHidden();
    }
}
