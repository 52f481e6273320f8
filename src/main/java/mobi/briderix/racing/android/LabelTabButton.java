/*
 * Makes a tab button whose content is a text label padded 10 on each side, and keeps the label's
 * font color in step with touch and checked state. Pressing tints the text with the hover color.
 * Releasing, and setChecked, set it to the dark selected color when checked and to the light
 * normal color otherwise. The TintableStyle payload carries the over and checked tint colors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import mobi.sr.game.ui.base.ScaleContainer;

public class LabelTabButton extends SoundButtonContainer {

    public final AdaptiveLabel label;
    public static final Color SELECTED_COLOR = Colors.color151B31;
    public static final Color NORMAL_COLOR = Colors.colorD7EFFC;
    public final Cell<?> contentCell;

    public LabelTabButton(String title, Button.ButtonStyle style) {
        super(style);

        label = AdaptiveLabel
                .createColored(title
                        , GameApp.getInstance().getUbuntuCondensedFont()
                        , NORMAL_COLOR
                        , 30);

        ScaleContainer scalingWrapper = new ScaleContainer(label);
        contentCell = setContent(scalingWrapper)
                .pad(0, 10, 0, 10)
                .center();

        TintableStyle payload = new TintableStyle()
                .setOverColor(Colors.color82BBDAAlt2)
                .setCheckedColor(Colors.color7D9DBA);

        setPayload(payload);

        addListener(new HoldClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Shows the hover tint on the text while the pointer is held down.
                label.getStyle().fontColor =
                        Colors.color82BBDAAlt2;

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The color comes from the checked state as it stands before super.touchUp runs.
                label.getStyle().fontColor = isChecked()
                        ? SELECTED_COLOR
                        : NORMAL_COLOR;

                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Set button's checked state.
     *
     * @param isChecked the button's checked state
     */
    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);

        // Keeps the text color right when the checked state is changed from code rather than by
        // touch.
        label.getStyle().fontColor = isChecked ? SELECTED_COLOR : NORMAL_COLOR;
    }
}
