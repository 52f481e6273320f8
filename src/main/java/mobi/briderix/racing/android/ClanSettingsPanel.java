/*
 * Bottom bar of clan settings with a delete-clan button on the left, a warning badge in the middle
 * and a save button on the right. The delete button stays hidden until setClan finds the active
 * user's member entry with a rank allowed to disband. The warning follows the clan's locked flag
 * and disables save while it shows. The static helpers take the panel and an event, and either
 * post a delete event for the clan id or invoke the Callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanSettingsPanel extends Table {

    public static interface Callback {

        void onAction();
    }

    /**
     * Null until setClan runs; sendDeleteRequest does nothing while it is null.
     */
    public Clan clan;

    public Table warningTable;
    public SoundButtonContainer saveButton;
    public SoundButtonContainer deleteButton;

    /**
     * Only setWarningVisible changes it here, which keeps it matched to warningTable's visibility
     * and saveButton's disabled state.
     */
    public boolean warningVisible;
    public Callback listener;

    public ClanSettingsPanel() {
        super();
        this.warningVisible = false;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        // All three widgets must exist before they are added and before setWarningVisible, which
        // touches warningTable and saveButton.
        buildWarning(atlas);
        buildSaveButton();
        buildDeleteButton(atlas);
        add(deleteButton).size(410, 90).expandX().left();
        add(warningTable);
        add(saveButton).size(410, 90).expandX().right();
        // The panel starts with the warning hidden and save enabled.
        setWarningVisible(warningVisible);
    }

    /**
     * Posts a Millis event carrying the clan id and dispatches it at once with now(); the event
     * argument is ignored.
     */
    public static void sendDeleteRequest(ClanSettingsPanel panel, Object event) {
        if (panel.clan != null) {
            GameApp.getInstance().getEventBus()
                    .post(new Millis(panel.clan.getId())).now();
        }
    }

    /**
     * With no listener set the click is ignored.
     */
    public static void fireListener(ClanSettingsPanel panel, Object event) {
        Callback listener = panel.listener;
        if (listener != null) {
            listener.onAction();
        }
    }

    private void buildWarning(TextureAtlas atlas) {
        warningTable = new Table();
        warningTable.setBackground(RoundedColorDrawable
                .createUniform(Color.valueOf("FF5D39B2"), 32));
        Actor attentionImg = new Image(atlas.findRegion("attention_icon"));
        attentionImg.setColor(Colors.colorE8999A);
        AdaptiveLabel warning = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_CHANGE_NAME_WARN"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorFFDFC1,
                26);
        warningTable.add(attentionImg).size(39).pad(13, 24, 13, 18);
        warningTable.add(warning).growX().padRight(35);
    }

    public final void buildDeleteButton(TextureAtlas atlas) {
        AdaptiveLabel deleteLabel = AdaptiveLabel.createColored(GameApp
                .getInstance().getString("L_DELETE_CLAN"), GameApp
                .getInstance().getUbuntuRegularFont(), Color.valueOf("D7EFFC"), 28);
        ScaleContainer deleteBG = new ScaleContainer(deleteLabel);
        Table content = new Table();
        content.add(deleteBG).growX();
        Image btnImg = new Image(atlas.findRegion("close"));
        btnImg.setColor(Colors.colorD7EFFC);
        content.add(btnImg).padRight(30);

        deleteButton = UiButtons.createTransparentButton();
        deleteButton.setContent(content).growX();
        deleteButton.addClickHandler(new OwnerEventRelay(this));
        // Hidden by default; only setClan can show it, and nothing here hides it again.
        deleteButton.setVisible(false);
    }

    public final void buildSaveButton() {
        ButtonFactory.ButtonParams saveParams = new ButtonFactory.ButtonParams(1, true, false);
        saveParams.font = GameApp.getInstance().getUbuntuRegularFont();
        saveParams.fontSize = 28;
        saveButton = ButtonFactory
                .createButton(saveParams, GameApp.getInstance().getString("L_CLAN_SAVE_CHANGES"), "uni_arrow");
        saveButton.addClickHandler(new ProxyConsumer(this));

    }

    public boolean isWarningVisible() {
        return warningVisible;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setWarningVisible(boolean value) {
        this.warningVisible = value;
        warningTable.setVisible(value);
        // Save is disabled exactly while the warning is shown.
        saveButton.setDisabled(value);
    }

    public void setClan(Clan value) {
        this.clan = value;

        // value must be non-null since getMember is called on it. The active user is looked up by
        // id, and a null result leaves the delete button as it was.
        ClanMember myMember = clan.getMember(GameApp.getInstance().getActiveUser().getId());
        if (myMember != null && myMember.getType().canDisband) {
            deleteButton.setVisible(true);
        }
        // A locked clan shows the warning and disables save.
        setWarningVisible(clan.isLocked());
    }


}
