/*
 * A two-state paint screen button that shows the move icon when unchecked and the paint icon when
 * checked. It keeps its own checked flag and maps it onto the NORMAL and ACTIVE round-button
 * states.
 */
package mobi.sr.game.ui.menu.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

public class PaintSwitchButton extends SRRoundButton {

    /**
     * toggle and setChecked both write this flag together with the matching state, so the two
     * change in step.
     */
    private boolean isChecked = false;

    protected PaintSwitchButton(String text, RoundButtonStyle style) {
        super(text, style);
        setState(RoundButtonState.NORMAL);
        setChecked(false);
    }

    public static PaintSwitchButton newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Paint.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_move"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_paint"));
        style.isLine = false;
        style.shaderEffect = false;

        return new PaintSwitchButton("", style);
    }

    @Override
    public void toggle() {
        // Goes through setChecked so that the round-button state follows the new flag.
        setChecked(isChecked ? false : true);
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (this.isChecked) {
            setState(RoundButtonState.ACTIVE);
        } else {
            setState(RoundButtonState.NORMAL);
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }
}
