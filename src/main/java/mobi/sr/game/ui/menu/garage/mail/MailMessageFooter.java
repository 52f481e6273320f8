/*
 * Bottom bar of the mail menu: one OK button drawn over a nine-patch background. The button's up,
 * down and disabled looks come from three nine-patches in the common atlas. When the button's
 * observer receives event 1, the bar calls the listener's onOk.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class MailMessageFooter extends Table {

    public interface MailMessageFooterListener {

        void onOk();

    }

    /**
     * The listener is called with no null check, so it has to be non-null.
     */
    public MailMessageFooter(final MailMessageFooterListener mailMessageFooterListener) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
        style.down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));

        final SRButton button = SRButton.newInstance(style);

        AdaptiveLabel label = AdaptiveLabel.newInstance("OK", SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.MAIL_WHITE_COLOR, 33f);

        // The label fills the whole button and is centred, so the text stays in the middle however
        // wide the button grows.
        label.setFillParent(true);
        label.setAlignment(Align.center);
        button.addActor(label);

        // The background is added as a child before the button's cell, so it fills the footer's
        // bounds and is drawn underneath the button.
        Image bg = new Image(atlas.createPatch("mail_footer_bg"));
        bg.setFillParent(true);
        addActor(bg);

        this.padLeft(25f).padRight(25f).padTop(20f);
        // Expand together with right and bottom pins the 153-high button to the bottom-right
        // corner inside the side and top padding.
        this.add(button).height(153f).expand().right().bottom();

        button.addObserver(new IObserver() {
            @Override
            public void onEvent(Object src, int event, Object... args) {
                // event 1: button released
                if (event == 1) {
                    mailMessageFooterListener.onOk();
                }
            }
        });
    }
}
