package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

/**
 * Header panel that shows information on the current daily quest. It is created disabled, which
 * makes it an information panel rather than a control.
 */
public class DailyQInfoButton extends AttentionHeaderRow {

    public final AdaptiveLabel label;

    public DailyQInfoButton(Button.ButtonStyle style) {
        super(style);

        this.label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 50f);
        label.setAlignment(Align.center);
        // The label covers the whole button and is centred in it.
        label.setFillParent(true);

        addActor(label);
    }

    public static DailyQInfoButton create() {
        Button.ButtonStyle style = new Button.ButtonStyle();

        // One transparent drawable serves every state, so pressing or disabling the button never
        // changes its look.
        ShaderDrawable drawable = RoundedColorDrawable.createUniform(Color.CLEAR, 5);

        style.up = drawable;
        style.down = drawable;
        style.disabled = drawable;

        DailyQInfoButton button = new DailyQInfoButton(style);
        button.setDisabled(true);
        return button;
    }
}
