/*
 * A horizontal bar of three mail buttons. Update sits on the left, while delete-read and read-all
 * sit on the right, pushed there by an expanding empty cell. Each button's click is handed to an
 * adapter object that receives this menu. The static notify methods call the matching Listener2
 * method, but only if a listener has been set. refreshDisabledState enables or disables the two
 * right-hand buttons from the active user's message count.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class MailMenu extends Table {
    public MailMenu() {
        // All three buttons must exist before the add calls and before bindListeners, which read
        // these fields.
        updateButton = createUpdateButton();

        readAllButton = createMenuButton(GameApp.getInstance().getString("L_MAIL_MENU_READ_ALL"));
        deleteReadButton = createMenuButton(GameApp.getInstance().getString("L_MAIL_MENU_DELETE_READED"));

        add(updateButton).size(410, 90).bottom();
        // This empty cell takes the spare width, pushing the delete and read-all buttons to the
        // right edge.
        add().expand().center();
        add(deleteReadButton).spaceRight(13).bottom().size(410, 90);
        add(readAllButton).bottom().size(410, 90);

        bindListeners();
    }

    private void bindListeners() {
        updateButton.setClickListener(new MailMenuResultForwarder(this));
        readAllButton.setClickListener(new ForwardingListener43(this));
        deleteReadButton.setClickListener(new CallbackForwarder4(this));
    }

    private SoundButtonContainer createMenuButton(final String text) {
        AdaptiveLabel label = AdaptiveLabel.createColored(
                text, GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("D7EFFC"), 28);
        // The label is wrapped in a ScaleContainer before it becomes the content of a transparent
        // button.
        return UiButtons.createTransparentActorButton(new ScaleContainer(label));
    }

    public final SoundButtonContainer createUpdateButton() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("button_disabled"));

        Actor updateIcon = new ImageWidget(atlas.findRegion("icon_refresh"));
        // The icon gets the same colour as the label, so the two read as one unit.
        updateIcon.setColor(Colors.color151B31);

        AdaptiveLabel updateLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_MAIL_MENU_UPDATE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color151B31,
                26);

        Table contents = new Table();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        contents.add(updateLabel).spaceRight(30);
        contents.add(updateIcon).spaceLeft(30);
        button.add(contents).expand().center();

        return button;
    }

    public SoundButtonContainer updateButton;
    public SoundButtonContainer readAllButton;
    public SoundButtonContainer deleteReadButton;
    public Listener2 listener;

    public void setListener(Listener2 l) {
        listener = l;
    }

    public void refreshDisabledState() {
        // The count covers every message returned by getMessages. With zero messages both buttons
        // are disabled, and with one or more both are enabled.
        int nonReadMessageCount = GameApp.getInstance().getActiveUser().getMail().getMessages().size();

        readAllButton.setDisabled(nonReadMessageCount == 0);
        deleteReadButton.setDisabled(nonReadMessageCount == 0);
    }

    public static void notifyUpdate(MailMenu m, Object o) {
        // Clicks that arrive before setListener is called are silently ignored.
        if (m.listener != null)  m.listener.onUpdate();
    }

    public static void notifyReadAll(MailMenu m, Object o) {
        if (m.listener != null)  m.listener.onReadAll();
    }

    public static void notifyDeleteRead(MailMenu m, Object o) {
        if (m.listener != null)  m.listener.onDeleteRead();
    }

    public interface Listener2 {
        void onUpdate();
        void onReadAll();
        void onDeleteRead();
    }
}
