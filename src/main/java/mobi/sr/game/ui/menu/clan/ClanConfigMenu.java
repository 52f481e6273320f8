/*
 * Builds a full-screen clan settings screen with editable tag and name fields, an update button, a
 * scrolling list of members, and delete and leave buttons. updateClan fills it from a Clan for the
 * current user. It rebuilds the member rows and enables buttons from that member's type flags, and
 * it hides the menu when the clan or the user's membership is missing. Button presses do not
 * change anything directly; they publish ClanMenuEvent objects on the global bus. The Avatars made
 * for member rows are kept so they can be disposed on the next rebuild and in dispose(). The
 * isNeedUpdate flag starts true, is cleared only by a complete updateClan, and is exposed so
 * callers can decide when to refresh.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;

public class ClanConfigMenu extends MenuBase implements Disposable {

    /**
     * Fills the menu and stacks the title, the input grid, the separators, the members pane and
     * the delete row as rows; the background is an actor, not a cell.
     */
    private Table root;

    private Image main_bg;
    private Image hint_bg;
    /**
     * Avatars of the rows now shown; the list is emptied and refilled on every rebuild.
     */
    private List<Avatar> avatarList;
    private AdaptiveTextField nameField;
    private AdaptiveTextField labelField;
    private SRTextButton updateButton;
    private Table membersTable;
    private SRScrollPane pane;
    private SRTextButton deleteButton;
    private SRTextButton leaveClanButton;
    /**
     * Starts true so a caller checking isNeedUpdate loads data before first use; the early returns
     * in updateClan leave it unchanged.
     */
    private boolean isNeedUpdate = true;

    /**
     * Last value given to updateClan, possibly null; the three top-level button listeners test it
     * so nothing is published before a clan is set.
     */
    private Clan clan;

    public ClanConfigMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        main_bg = new Image(atlas.findRegion("bg"));
        main_bg.setFillParent(true);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        // Added with addActor and setFillParent, so it covers the whole root without taking a
        // layout row or cell.
        root.addActor(main_bg);

        root.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CONFIG_CLAN_TITLE"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 48))
                .padTop(25).padBottom(25).center().row();


        AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontColor = Color.BLACK;
        style.background = new RoundedColorDrawable(Color.valueOf("aab8dd"));
        style.cursor = new TextureRegionDrawable(atlasCommon.findRegion("chat_input_cursor"));
        style.selection = new TextureRegionDrawable(atlasCommon.findRegion("chat_selection"));
        style.fontSize = 46;

        nameField = new AdaptiveTextField("", style);
        // The name is capped at 30 characters and the tag field below at 5.
        nameField.setMaxLength(30);
        nameField.setMessageText(SRGame.getInstance().getString("L_CREATE_CLAN_TITLE_HINT"));

        AdaptiveTextField.AdaptiveTextFieldStyle labelStyle = new AdaptiveTextField.AdaptiveTextFieldStyle();
        labelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        labelStyle.fontColor = ColorSchema.TOP_POINTS_COLOR;
        labelStyle.background = new RoundedColorDrawable(Color.valueOf("aab8dd"));
        labelStyle.cursor = new TextureRegionDrawable(atlasCommon.findRegion("chat_input_cursor"));
        labelStyle.selection = new TextureRegionDrawable(atlasCommon.findRegion("chat_selection"));
        labelStyle.fontSize = 46;

        labelField = new AdaptiveTextField("", labelStyle);
        labelField.setMaxLength(5);
        labelField.setMessageText(SRGame.getInstance().getString("L_CREATE_CLAN_LABEL_HINT"));

        AdaptiveLabel labelHint = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CREATE_CLAN_LABEL_HINT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_GRAY_COLOR, 22);
        AdaptiveLabel titleHint = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CREATE_CLAN_TITLE_HINT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_GRAY_COLOR, 22);

        updateButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_UPDATE_CLAN_INFO"), 26);

        Table table = new Table();

        table.add(labelHint).left();
        table.add(titleHint).padLeft(25).left();

        // An empty third cell before row() gives the hint row the same three columns as the field
        // row, where the update button sits.
        table.add().row();

        table.add(labelField).fillX().height(95);
        table.add(nameField).padLeft(25).growX().height(95);
        // Negative vertical padding lets the 140-high button overlap the 95-high fields without
        // making the row taller.
        table.add(updateButton).height(140).padTop(-25).padBottom(-25);

        root.add(table).padLeft(50).padRight(25).growX().center().row();

        membersTable = new Table();
        membersTable.padLeft(50).padRight(50);

        hint_bg = new Image(atlas.findRegion("hint_bg"));
        hint_bg.setFillParent(true);

        // Background of the member list; membersTable.clear() in updateClan removes it, so it is
        // added back there.
        membersTable.addActor(hint_bg);

        avatarList = new ArrayList<>();

        pane = new SRScrollPane(membersTable);
        // Only vertical scrolling stays on, so rows are laid out to the pane's width.
        pane.setScrollingDisabled(true, false);

        root.add(new Image(new RoundedColorDrawable(ColorSchema.MAIL_GRAY_COLOR))).growX().height(2).padTop(25).row();
        root.add(pane).growX().top().expandY().row();
        root.add(new Image(new RoundedColorDrawable(ColorSchema.MAIL_GRAY_COLOR))).growX().height(2).row();

        Table deleteTable = new Table();

        deleteButton = SRTextButton.newBlueButton(ColorSchema.DYNO_RED_COLOR, SRGame
                .getInstance().getString("L_DELETE_CLAN"), 26);

        AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DELETE_CLAN_HINT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32);
        label.setWrap(true);

        deleteTable.add(label).grow();
        deleteTable.add(deleteButton);

        root.add(deleteTable).padLeft(50).padRight(25).growX().row();

        leaveClanButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_LEAVE_CLAN"), 26);
        // deleteTable is already in root, but the cell holds the same table, so this button still
        // shows in that row, to the right of the delete button.
        deleteTable.add(leaveClanButton);

        addListeners();
    }

    private void addListeners() {

        // event 1 is the button press
        deleteButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && clan != null) {
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.DeleteClanEvent(clan.getId()));
                }
            }
        });

        leaveClanButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && clan != null) {
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.LeaveClanEvent());
                }
            }
        });

        updateButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && clan != null) {
                    // Sends whatever text the two fields hold at press time, including edits not
                    // yet sent.
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent
                            .UpdateClanInfoEvent(nameField.getText(), labelField.getText()));
                }
            }
        });
    }

    /**
     * Stores the clan and, when the current user is a member, copies the name and tag into the
     * fields, rebuilds one row per member, then sets the three action buttons from the user's
     * member type. A null clan or a missing membership hides the menu if it is shown and returns
     * with the old rows and flag left in place.
     */
    public void updateClan(Clan clan) {
        this.clan = clan;

        if (clan == null) {
            if (isShown()) {
                hide();
            }
            return;
        }

        ClanMember member = clan.getMember(SRGame.getInstance().getUser().getId());

        if (member == null) {
            if (isShown()) {
                hide();
            }
            return;
        }

        nameField.setText(clan.getInfo().getName());
        labelField.setText(clan.getInfo().getTag());

        // clear() drops every cell and actor, including hint_bg, so it is put back before the rows
        // are added.
        membersTable.clear();
        membersTable.addActor(hint_bg);

        // Old avatars are disposed before their references are dropped, because each rebuild
        // creates new ones.
        for (Avatar avatar : avatarList) {
            avatar.dispose();
        }

        avatarList.clear();

        for (ClanMember clanMember : clan.getMemberList()) {
            // Copied into a final local so each row's listener captures its own member's id, not
            // the loop variable.
            final long memberId = clanMember.getId();
            Avatar avatar = new Avatar();
            avatar.setAvatar(clanMember.getUser());
            AdaptiveLabel nameLabel = AdaptiveLabel.newInstance(clanMember.getUser().getName(),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32);

            // The member type's toString() is used as the localisation key for its label.
            AdaptiveLabel typeLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString(clanMember.getType().toString()),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26);

            SRTextButton button = SRTextButton.newFlatButton(SRGame.getInstance().getString("L_DELETE_MEMBER"), 26);
            button.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    if (event == 1) {
                        SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent
                                .DeleteClanMemberEvent(memberId));
                    }
                }
            });

            Table table = new Table();
            table.add(nameLabel).left().row();
            table.add(typeLabel).left();

            membersTable.add(avatar).pad(2).width(100).height(100);
            membersTable.add(table).padLeft(15).padRight(15).left();
            membersTable.add(new Image(new RoundedColorDrawable(new Color(943740927)))).height(2).center().growX();
            // The kick button is added only when the viewer's type has canKick and the row is not
            // the viewer's own; a viewer with id 7 gets buttons on every row except row 7. Where
            // it is not added, the row has three cells instead of four.
            if (member.getType().canKick && member.getId() != memberId) {
                membersTable.add(button).height(90);
            }
            membersTable.row();

            avatarList.add(avatar);
        }

        // Sizes the table to its rows so the scroll pane has the content height for scrolling.
        membersTable.pack();

        // Leave is enabled only for member types with canKick.
        if (member.getType().canKick) {
            leaveClanButton.setDisabled(false);
        } else {
            leaveClanButton.setDisabled(true);
        }

        // Delete needs both canInvite on the viewer's type and isMembersEmpty() returning true.
        if (member.getType().canInvite && clan.isMembersEmpty()) {
            deleteButton.setDisabled(false);
        } else {
            deleteButton.setDisabled(true);
        }

        if (member.getType().canEditSettings) {
            updateButton.setDisabled(false);
        } else {
            updateButton.setDisabled(true);
        }

        // Reached only after a full rebuild; the early returns above keep the old value.
        isNeedUpdate = false;
    }

    /**
     * After the base show, the stage's blackness is hidden while this full-screen menu is visible;
     * the null check covers a menu not yet on a stage.
     */
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        if (getStage() != null) {
            getStage().hideBlackness();
        }
    }

    @Override
    public void hide(CompleteHandler handler) {
        // Reverses show: the stage shows its blackness with the header again once this menu hides.
        super.hide(handler);
        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.isNeedUpdate = needUpdate;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    @Override
    public void dispose() {
        // Disposes the avatars still held from the last rebuild; the list itself is kept.
        for (Avatar avatar : avatarList) {
            avatar.dispose();
        }
    }
}
