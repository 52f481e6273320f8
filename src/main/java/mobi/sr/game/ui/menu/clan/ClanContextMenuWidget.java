/*
 * Shows a column of clan action buttons on the right, over a full-screen shading image. Each
 * button publishes an event on the global bus. updateClan enables buttons from the current user's
 * member type and chooses between a leave button and a wrapped hint, then build() lays out the
 * column again. isActive is only a stored flag for callers.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;

public class ClanContextMenuWidget extends Table {

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isActive = false;

    private Image bg;
    private Table content;

    private SRTextButton upgradeButton;
    private SRTextButton bankButton;
    private SRTextButton configButton;
    private SRTextButton logButton;
    private SRTextButton statsButton;
    private SRTextButton leaveButton;

    private AdaptiveLabel leaveHint;

    /**
     * Picks the last row in build(): true shows leaveButton, false shows leaveHint in its place.
     */
    private boolean showLeaveButton = true;

    final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
    final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

    ClanContextMenuWidget() {
        setFillParent(true);

        Image image = new Image(atlasCommon.findRegion("shading"));
        image.setFillParent(true);

        // Added as an actor with setFillParent, so it covers the whole widget behind the content
        // column.
        addActor(image);

        content = new Table();

        bg = new Image(atlas.findRegion("hint_bg"));
        bg.setFillParent(true);

        // expand() with right() pushes the content column to the right edge, at full height.
        add(content).expand().growY().right();

        upgradeButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("S_CLAN_UPGRADES"), 26);
        bankButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CLAN_BANK"), 26);
        configButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CLAN_CONFIG"), 26);
        logButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CLAN_LOG"), 26);
        statsButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CLAN_STATS"), 26);
        leaveButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_LEAVE"), 26);

        leaveHint = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_LEAVE_HINT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.CHAT_WHITE_COLOR, 26);
        leaveHint.setWrap(true);

        build();

        setListeners();
    }

    /**
     * clearChildren() also removes bg, so bg is added again first. The negative 10-unit pads pull
     * the buttons together so their images overlap, and the final growing empty cell keeps the
     * buttons at the top.
     */
    private void build() {

        content.clearChildren();

        content.addActor(bg);

        content.add(upgradeButton).padBottom(-10).row();
        content.add(bankButton).padTop(-10).padBottom(-10).row();
        content.add(configButton).padTop(-10).padBottom(-10).row();
        content.add(logButton).padTop(-10).padBottom(-10).row();
        content.add(statsButton).padTop(-10).padBottom(-10).row();

        if (showLeaveButton) {
            content.add(leaveButton).padTop(-10).row();
        } else {
            content.add(leaveHint).padLeft(17f).padRight(17f).fill().row();
        }

        content.add().growY();
    }

    private void setListeners() {

        // The cast sets IPressedObserver as the lambda's target type; each handler only publishes
        // an event.
        bankButton.addObserver((IPressedObserver) (sender, args) ->
                SRGame.getInstance().getGlobalBus().publish(new HeaderEvents.ClanMoneyEvent()));

        configButton.addObserver((IPressedObserver) (sender, args) ->
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowClanConfigEvent()));

        logButton.addObserver((IPressedObserver) (sender, args) ->
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowLogEvent()));

        upgradeButton.addObserver((IPressedObserver) (sender, args) ->
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowClanUpgradeEvent()));

        leaveButton.addObserver((IPressedObserver) (sender, args) ->
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.LeaveClanEvent()));

        statsButton.addObserver((IPressedObserver) (sender, args) ->
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowClanStatsEvent()));
    }

    /**
     * Returns without change when the clan or the user's membership is missing, so the earlier
     * button states and layout stay.
     */
    public void updateClan(Clan clan) {

        if (clan == null) {
            return;
        }

        ClanMember member = clan.getMember(SRGame.getInstance().getUser().getId());

        if (member == null) {
            return;
        }

        // All are reset first and then enabled by type: upgrade and bank for any member, log with
        // canInvite, config with canKick. For example, a type with canInvite but not canKick
        // enables log, disables config and shows the hint instead of leave.
        upgradeButton.setDisabled(false);
        bankButton.setDisabled(true);
        configButton.setDisabled(true);
        logButton.setDisabled(true);

        if (member.getType().canInvite) {
            logButton.setDisabled(false);
        }

        bankButton.setDisabled(false);

        if (member.getType().canKick) {
            configButton.setDisabled(false);
        }

        if (member.getType().canKick) {
            showLeaveButton = true;
        } else {
            showLeaveButton = false;
        }

        // Needed because showLeaveButton may have changed which widget takes the last row.
        build();
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public boolean isActive() {
        return isActive;
    }
}
