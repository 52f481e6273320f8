/*
 * Gauge panel that shows the tournament tour title and hint, with a "?" button pinned to its
 * top-right corner. Clicks go through an OwnerListener4 holding this dialog, and the optional
 * Callback set by setListener receives the action.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class TournamentTourDialog extends AbstractGaugePanel {
    public Callback listener;
    public SoundButtonContainer button;

    public TournamentTourDialog() {
        setTitle(GameApp.getInstance().getString("L_TOURNAMENT_TOUR_TITLE"));
        setValue(GameApp.getInstance().getString("L_TOURNAMENT_TOUR_HINT"));
        // The button is added as a free actor rather than a cell, so layout positions it by hand.
        button = createButton();
        addActor(button);
        bindClick();
    }

    private void bindClick() {
        button.setClickListener(new OwnerListener4(this));
    }

    /**
     * The payload is ignored, and without a listener the click does nothing.
     */
    public static void onButtonClicked(TournamentTourDialog owner, Object payload) {
        Callback listener = owner.listener;
        if (listener != null) {
            listener.onAction();
        }
    }

    public final SoundButtonContainer createButton() {
        GameApp apations = GameApp.getInstance();
        TextureAtlas atlas = apations.getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("button_disabled"));
        SoundButtonContainer button = SoundButtonContainer.create(buttonStyle);
        DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
        Color font_Color = Colors.color252424;
        // The content is a "?" label in the medium font at size 40, padded 2 at the top, 6 at the
        // left, 10 at the bottom and 6 at the right.
        AdaptiveLabel label = AdaptiveLabel.createColored("?", font, font_Color, 40.0F);
        button.setContent(label).expand().center().pad(2, 6, 10, 6);
        // The TintableStyle payload carries the label colors for the normal, over and checked
        // states.
        button.setPayload(new TintableStyle()
                .setUpColor(font_Color)
                .setOverColor(Colors.color82BBDA)
                .setCheckedColor(Colors.color436393));
        button.setSize(112, 102);
        return button;
    }

    public TournamentTourDialog setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void layout() {
        super.layout();
        float borderHeight = getHeight();
        float borderWidth = getWidth();
        // Aligns the button's right and top edges with the panel's; for example, a 600 by 400
        // panel puts the 112 by 102 button at 488, 298.
        button.setPosition(borderWidth - button.getWidth(), borderHeight - button.getHeight());
    }

    public interface Callback {
        void onAction();
    }
}
