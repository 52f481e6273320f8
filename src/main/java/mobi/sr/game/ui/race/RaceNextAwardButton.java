/*
 * Shows an OK button with a localized, upper-cased caption above a thin divider image, and passes
 * the button's press on to one listener. The constructor builds both children. Layout places the
 * divider relative to the button's height. show and hide only reposition or toggle the button, so
 * the divider stays visible either way.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;

public class RaceNextAwardButton extends Container {

    /**
     * Optional: while it is null, presses are silently dropped.
     */
    private RaceNextAwardButtonListener listener;
    private SRButton okButton;
    private Image line;

    public RaceNextAwardButton() {
        TextureAtlas atlasRace = SRGame.getInstance().getAtlasByName("Race");
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
        style.down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));

        okButton = SRButton.newInstance(style);
        AdaptiveLabel label = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_OK_WINDOW_BASE_OK").toUpperCase(),
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.MAIL_WHITE_COLOR, 35);
        label.setFillParent(true);
        label.setAlignment(Align.center);

        okButton.addActor(label);

        line = new Image(atlasRace.createPatch("race_reward_widget_devider"));
        addActor(line);

        okButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int code, Object... args) {
                // Only event code 1 from the button is forwarded; any other code is ignored.
                if (code == 1 && RaceNextAwardButton.this.listener != null) {
                    RaceNextAwardButton.this.listener.onOkPressed();
                }
            }
        });

        addActor(okButton);
    }

    @Override
    public void layout() {
        super.layout();

        // The divider spans the full width, 2 units below the button's top edge and 1.5 units
        // thick, so a 60-high button puts it at y = 58.
        line.setBounds(0, okButton.getHeight() - 2, getWidth(), 1.5f);
    }

    public void show() {
        // Clearing pending actions first means no earlier action keeps changing the divider or the
        // button after this call.
        line.clearActions();
        okButton.clearActions();
        okButton.setVisible(true);
        // Anchors the button to the bottom-right corner using the current width, so this must run
        // after the container has been sized.
        okButton.setPosition(getWidth() - okButton.getWidth(), 0);
    }

    public void hide() {
        // Only the button is hidden; the divider stays on screen.
        okButton.setVisible(false);
    }

    public void setListener(RaceNextAwardButtonListener listener) {
        this.listener = listener;
    }

    public interface RaceNextAwardButtonListener {
        void onOkPressed();
    }
}
