/*
 * Menu row with a label and an indicator widget placed at the prefHeight and prefWidth offsets.
 * update recomputes the disabled flag from the lock state and from the result of the indicator's
 * handleBack.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ToggleRow extends MenuButton2 {
    public final HeaderScreen indicator = new PenaltyInfoWidget();

    public ToggleRow(Button.ButtonStyle style, MenuButtonType type) {
        super(style, type);
        add(label).padLeft(prefHeight).padBottom(prefWidth).grow();
        addActor(indicator);
    }

    @Override
    public void layout() {
        super.layout();
        indicator.setPosition(prefHeight, prefWidth);
    }

    /**
     * The row stays enabled only while not locked and the indicator's handleBack returns false.
     */
    @Override
    public void update() {
        boolean locked = isLocked();
        boolean willVisible = !locked;
        // handleBack receives true exactly when the row is locked.
        boolean indicatorVisible = indicator.handleBack(!willVisible);
        boolean disabl1 = locked || indicatorVisible;
        setDisabled(disabl1);
    }
}
