package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * CarSaleStage's switch between the sale window and the ransom window: a round button with the
 * collection's car icon. A click flips its checked state (as any button) and then runs the stage's
 * callback, which reads isChecked.
 */
public class ViewToggleButton extends SoundButtonContainer {
    public final Runnable onToggle;

    public ViewToggleButton(Runnable onToggle) {
        super(UiButtons.createRoundButtonStyle());
        this.onToggle = onToggle;
        setContent(new ImageWidget(GameApp.getInstance().getAtlas("atlas/Collection.pack").findRegion("half_car_icon")));
        setPayload(new TintableStyle()
                .setUpColor(Colors.colorFFFFFF)
                .setOverColor(Colors.colorFFFFFF)
                .setCheckedColor(Colors.colorA5ABB9));
        setSize(getPrefWidth(), getPrefHeight());
        addClickHandler(result -> onToggle.run());
    }

    /**
     * Shown first, then faded in, and touchable only once the fade ends.
     */
    public void fadeIn() {
        clearActions();
        addAction(Actions.sequence(
                Actions.visible(true),
                Actions.fadeIn(0.2f, BaseDialog2.smoothInterpolation),
                Actions.touchable(Touchable.enabled)
        ));
    }

    /**
     * Touch is disabled first so taps during the fade are ignored.
     */
    public void fadeOut() {
        clearActions();
        addAction(Actions.sequence(
                Actions.touchable(Touchable.disabled),
                Actions.fadeOut(0.2f, BaseDialog2.smoothInterpolation),
                Actions.visible(false)
        ));
    }
}
