/*
 * Builds a row of clan invite settings: an on/off check box with a label, and a transparent button
 * that shows a cancel-all text and a close icon. The check box starts from the session
 * controller's accept-invites flag and writes its state back on each click. The cancel-all button
 * only notifies the listener set through setListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanInviteSettingsTable extends Table {

    /**
     * May stay null; onCancelAllClicked then does nothing.
     */
    public Listener2 listener;

    public SoundButtonContainer acceptCheckBox;
    public SoundButtonContainer cancelAllButton;

    public ClanInviteSettingsTable() {
        super();

        TextureAtlas common = GameApp.getInstance().getAtlas("atlas/Common.pack");
        ClickableButton.ClickableButtonStyle checkBoxStyle = new ClickableButton.ClickableButtonStyle();
        checkBoxStyle.up = new TextureRegionDrawable(common.findRegion("off"));
        // The off region is shown normally and the on region while the box is checked.
        checkBoxStyle.checked = new TextureRegionDrawable(common.findRegion("on"));
        acceptCheckBox = SoundButtonContainer.create(checkBoxStyle);
        acceptCheckBox.setChecked(GameApp.getInstance().getCommandRegistry().isAcceptClanInvites());
        AdaptiveLabel checkBoxLabel =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_ACCEPT_INVITES"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26.0f);

        AdaptiveLabel cancelAllTextLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_CANCEL_ALL_REQUESTS"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Color.valueOf("D7EFFC"), 28.0f);

        ScaleContainer cancelAllText = new ScaleContainer(cancelAllTextLabel);
        Image closeIcon = new Image(common.findRegion("close"));
        closeIcon.setColor(Colors.colorD7EFFC);
        Table cancelAllTable = new Table();
        cancelAllTable.add(cancelAllText).growX();
        cancelAllTable.add(closeIcon).padRight(30.0f);

        cancelAllButton = UiButtons.createTransparentButton();
        // growX lets the content table fill the button's width, so the text cell takes the room
        // left beside the icon.
        cancelAllButton.setContent(cancelAllTable).growX();

        add(acceptCheckBox);
        add(checkBoxLabel).growX().left().padLeft(30.0f);

        // The button cell is fixed at 410 by 90, unlike the growing label cell before it.
        add(cancelAllButton).size(410.0f, 90.0f);

        // Handlers are bound last, after both buttons exist.
        bindListeners();
    }

    private void bindListeners() {
        acceptCheckBox.addClickHandler(this::onAcceptCheckChanged);
        cancelAllButton.addClickHandler(this::onCancelAllClicked);
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    void onAcceptCheckChanged(Object param) {
        SessionController commandRegistry = GameApp.getInstance().getCommandRegistry();
        // Copies the box's checked state into the session controller, which is where the
        // constructor read its starting value.
        commandRegistry.setAcceptClanInvites(acceptCheckBox.isChecked());
    }

    private void onCancelAllClicked(Object param) {
        if(listener != null) listener.onAction();
    }

    public interface Listener2 {
        void onAction();
    }
}
