/*
 * Bottom bar shown after a race, made of an OK button, a next-race button and a thin divider line,
 * with presses on both buttons forwarded to a RaceFinishButtonListener. show makes the bar visible
 * and right-aligns the buttons depending on whether the award can be repeated; hide makes all
 * three parts invisible.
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
import mobi.sr.logic.race.award.RaceAward;

public class RaceFinishButton extends Container {

    /**
     * Receives presses from both buttons; nothing is called while no listener is set.
     */
    public interface RaceFinishButtonListener {
        /** Нажата кнопка OK */
        void onOkPressed();

        /** Нажата кнопка "Следующая гонка" */
        void onNextRacePressed();
    }

    private SRButton okButton;
    private SRButton nextRaceButton;
    private Image line;

    private RaceFinishButtonListener listener;

    public RaceFinishButton() {
        super();

        TextureAtlas atlasGame = SRGame.getInstance().getAtlasByName("Race");
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        Button.ButtonStyle bStyle = new Button.ButtonStyle();
        // Both buttons share one style of nine-patches from the common atlas, with separate up,
        // down and disabled looks.
        bStyle.up = new NinePatchDrawable(atlasCommon.createPatch("quest_button_active"));
        bStyle.down = new NinePatchDrawable(atlasCommon.createPatch("quest_button_down"));
        bStyle.disabled = new NinePatchDrawable(atlasCommon.createPatch("quest_button_inactive"));

        this.okButton = SRButton.newInstance(bStyle);

        // Caption text comes from the string table, upper-cased, in Tahoma at size 35, centered
        // over the whole button.
        AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_OK_WINDOW_BASE_OK").toUpperCase(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.MAIL_WHITE_COLOR, 35);
        label.setFillParent(true);
        label.setAlignment(Align.center);
        this.okButton.addActor(label);

        this.nextRaceButton = SRButton.newInstance(bStyle);

        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_NEXT_RACE").toUpperCase(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.MAIL_WHITE_COLOR, 35);
        label.setWrap(true);
        label.setFillParent(true);
        label.setAlignment(Align.center);

        this.nextRaceButton.addActor(label);

        this.line = new Image(atlasGame.createPatch("race_reward_widget_devider"));
        this.addActor(this.line);
        // Only event code 1 from the button's observer reaches the listener. The listener field is
        // read when the event comes, so a listener set later still receives it.
        this.okButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object subject, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.onOkPressed();
                }
            }
        });

        this.nextRaceButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object subject, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.onNextRacePressed();
                }
            }
        });

        this.addActor(this.nextRaceButton);
        // OK is added last, so it is drawn after the next-race button and the line.
        this.addActor(this.okButton);
    }

    @Override
    public void layout() {
        super.layout();

        // The line spans the full width at y = OK button height - 2 and is 1.5 pixels thick.
        this.line.setBounds(0, this.okButton.getHeight() - 2, this.getWidth(), 1.5f);
    }

    /**
     * Needs this bar's width to be set first, since the buttons are aligned to its right edge.
     * Running actions on all three parts are cleared before they are shown.
     */
    public void show(RaceAward award) {
        this.line.clearActions();
        this.okButton.clearActions();
        this.nextRaceButton.clearActions();

        this.okButton.setVisible(true);
        this.line.setVisible(true);

        // For a repeatable award, next-race goes at the right edge and OK to its left. Example: a
        // width of 800 and 250-wide buttons give next-race x 550 and OK x 300; otherwise OK alone
        // goes to x 550.
        if (award.isCanRepeat()) {
            this.nextRaceButton.setVisible(true);

            this.nextRaceButton
                    .setPosition(
                            this.getWidth() - this.nextRaceButton.getWidth(),
                            0);

            this.okButton.setPosition(this.nextRaceButton.getX() - this.okButton.getWidth(), 0);
        } else {
            this.nextRaceButton.setVisible(false);
            this.okButton.setPosition(this.getWidth() - this.okButton.getWidth(), 0);
        }
    }

    /**
     * Hides the parts without clearing their actions or positions.
     */
    public void hide() {
        this.okButton.setVisible(false);
        this.nextRaceButton.setVisible(false);
        this.line.setVisible(false);
    }

    public void setListener(RaceFinishButtonListener listener) {
        this.listener = listener;
    }
}
