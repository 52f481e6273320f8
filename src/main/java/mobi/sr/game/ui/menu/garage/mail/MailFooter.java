/*
 * Bottom bar of the mail box: a nine-patch background behind one row holding a read-all button, a
 * centered hint label and a delete-read button. Each button reports through its observer, which
 * calls the matching MailFooterListener method only for action code 1. The listener is required at
 * construction and this class offers no way to replace it.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

/**
 * Footer to mail box menu
 *
 */
public class MailFooter extends Table {

    private MailFooterListener listener;

    /**
     * Constructor
     */
    public MailFooter(MailFooterListener listener) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        this.listener = listener;
        // A null listener fails fast with IllegalStateException, so the observers below can call
        // it without checks.
        if(this.listener == null) {
            throw new IllegalStateException("Listener can not be null");
        }
        Image bg = new Image(atlas.createPatch("mail_footer_bg"));
        bg.setFillParent(true);
        addActor(bg);

        // One style object with up, down and disabled nine-patches is shared by both buttons.
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
        buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));


        SRButton readAllButton =  SRButton.newInstance(buttonStyle);
        SRButton deleteReadedButton = SRButton.newInstance(buttonStyle);

        // Observers ignore every action other than 1; the captured listener is the constructor
        // argument, the same object as the field.
        readAllButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object data, int action, Object... args) {
                if(action == 1)
                    listener.onReadAll();
            }
        });

        deleteReadedButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object data, int action, Object... args) {
                if(action == 1)
                    listener.onRemoveRead();
            }
        });

        AdaptiveLabel readAllText = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_MAIL_MENU_READ_ALL"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.QUEST_BUTTON_WHITE, 28);
        // The label fills the button and centers its text, so the caption stays centered however
        // wide the button is sized.
        readAllText.setFillParent(true);
        readAllText.setAlignment(Align.center);
        readAllButton.addActor(readAllText);

        AdaptiveLabel deleteText = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_MAIL_MENU_DELETE_READED"),
                SRGame.getInstance().getFontTahoma(), ColorSchema.QUEST_BUTTON_WHITE, 28);
        deleteText.setFillParent(true);
        deleteText.setAlignment(Align.center);
        deleteReadedButton.addActor(deleteText);


        // The hint text is upper-cased at runtime from the localized string, using the default
        // locale.
        AdaptiveLabel hint = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_MAIL_MENU_HINT").toUpperCase(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.MAIL_GRAY_COLOR, 28);

        hint.setAlignment(Align.center);

        // Row layout: 25 units of side padding, the hint expands to take the free width between
        // the buttons, and all three cells are 153 high and bottom-aligned.
        padLeft(25f).padRight(25f);
        add(readAllButton).height(153f).bottom();
        add(hint).expand().height(153f).bottom();
        add(deleteReadedButton).height(153f).bottom();


    }

    public interface MailFooterListener {
        public void onReadAll();
        public void onRemoveRead();
    }
}
