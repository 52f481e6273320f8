/*
 * Builds one row of the clan member list: an alternating background, a row number, a framed
 * avatar, the name with rank and "you" badges, the active car, the last action date, reputation
 * and an action button. Thin vertical bars separate the columns, and a horizontal separator row
 * closes the row. Column widths come from ClanMembersTable2's constants, which keeps the cells
 * aligned with that table. The viewer's rights in the current team decide whether the button opens
 * settings or info, and clicks reach the optional Listener through notifyListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanMemberCell extends Table implements Disposable {
    /**
     * Colour of the 3-pixel vertical bars between columns.
     */
    public static Color separatorColor = Color.valueOf("334770");

    public static interface Listener {
        public void onAction();
    }

    public Listener listener;
    public final ColorPreview avatar;

    public ClanMemberCell(int index, ClanMember member, int itemRep, SkinAccess skinProvider) {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        // The viewer's own member entry in the current team decides whether they may manage other
        // members.
        long selfId = GameApp.getInstance().getActiveUser().getId();
        boolean isSelf = selfId == member.getId();
        boolean isAdmin = GameApp.getInstance().getCurrentTeam()
                .getMember(selfId).getType().canKickMembers;

        Color bgColor;
        // Even and odd rows get different backgrounds, so neighbouring rows stay distinct.
        if (index % 2 == 0) {
            bgColor = ColorPalette.ROW_BACKGROUND_EVEN;
        } else {
            bgColor = ColorPalette.ROW_BACKGROUND_ODD;
        }

        ImageWidget bg = new ImageWidget(
                new RoundedColorDrawable(bgColor));
        bg.setFillParent(true);
        addActor(bg);

        // The row index is shown as the member's position number in the first column.
        Label infoLabel = AdaptiveLabel.createColored(
                GameUtils.formatFloatWhole(index),
                GameApp.getInstance().getUbuntuMediumFont(),
                ColorPalette.TEXT_LIGHT,
                34.0f);
        infoLabel.setAlignment(Align.center);

        Table avaContainer = new Table();
        avaContainer.pad(3.0f);

        ImageWidget borderImage = new ImageWidget(commonAtlas.createPatch("avatar_frame_blue"));
        borderImage.setFillParent(true);
        avaContainer.addActor(borderImage);

        avatar = ColorPreview.create(skinProvider);
        // The texture is cleared before the member's info is applied, so no earlier picture stays
        // on the reused preview.
        avatar.setTexture(null);
        avatar.setFromModel(member.getInfo());
        avaContainer.add(avatar).grow();

        AdaptiveLabelStyle textStyle = new AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(),
                ColorPalette.TEXT_LIGHT,
                30);
        AdaptiveLabel nameLabel = AdaptiveLabel.createWithStyle(
                member.getInfo().getName(), textStyle);

        AdaptiveLabelStyle rankStyle = new AdaptiveLabelStyle();
        rankStyle.fontColor = ColorPalette.BADGE_TEXT;
        rankStyle.fontSize = 18.0f;
        rankStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        // Only the leader gets the leader badge colour; every other rank uses the light text
        // colour.
        Color color = member.getType() == ClanRank.LEADER ? ColorPalette.LEADER_BADGE : ColorPalette.TEXT_LIGHT;
        rankStyle.background = RoundedColorDrawable.createUniform(
                color, 3.0f);
        // The badge background gains 15 units of padding on the left and right and 5 on the top
        // and bottom, on top of its existing insets.
        rankStyle.background.setLeftWidth(
                rankStyle.background.getLeftWidth() + 15);
        rankStyle.background.setTopHeight(
                rankStyle.background.getTopHeight() + 5);
        rankStyle.background.setBottomHeight(
                rankStyle.background.getBottomHeight() + 5);
        rankStyle.background.setRightWidth(
                rankStyle.background.getRightWidth() + 15);
        AdaptiveLabel rankLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString(member.getType().name()), rankStyle);


        AdaptiveLabelStyle youStyle = new AdaptiveLabelStyle();
        youStyle.fontColor = ColorPalette.YOU_BADGE_TEXT;
        youStyle.fontSize = 18.0f;
        youStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        youStyle.background = RoundedColorDrawable.createUniform(
                ColorPalette.YOU_BADGE, 3.0f);
        youStyle.background.setLeftWidth(
                youStyle.background.getLeftWidth() + 15);
        youStyle.background.setTopHeight(
                youStyle.background.getTopHeight() + 5);
        youStyle.background.setBottomHeight(
                youStyle.background.getBottomHeight() + 5);
        youStyle.background.setRightWidth(
                youStyle.background.getRightWidth() + 15);

        AdaptiveLabel youLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_CLAN_MANAGE_MEMBER_YOU"), youStyle);
        // The "you" badge stays in the layout when hidden, so its cell keeps its slot in every
        // row.
        youLabel.setVisible(isSelf);
        youLabel.setAlignment(Align.left);

        Table infoTable = new Table();
        infoTable.add(nameLabel).growX().padBottom(15.0f).colspan(2).row();
        infoTable.add(rankLabel);
        infoTable.add(youLabel).padLeft(6.0f).expandX().left();

        // The shared style's size changes from 30 to 26 here, and the car, last-active and
        // reputation labels built after this line use 26.
        textStyle.fontSize = 26.0f;
        EngineBase car = member.getActiveCar();
        AdaptiveLabel carLabel = AdaptiveLabel.createWithStyle(
                car != null ? GameApp.getInstance().getCarName(car.getCount()) : "", textStyle);
        carLabel.setAlignment(Align.center);
        ScaleContainer carCell = new ScaleContainer(carLabel);

        AdaptiveLabel lastActiveLabel = AdaptiveLabel.createWithStyle(
                GameUtils.formatDate(member.getLastActionTime()), textStyle);
        lastActiveLabel.setAlignment(Align.center);

        AdaptiveLabel repLabel = AdaptiveLabel.createWithStyle(
                GameUtils.formatGrouped(itemRep), textStyle);

        ImageWidget repImage = new ImageWidget(
                commonAtlas.findRegion("reputation_icon"));
        repImage.setColor(ColorPalette.REPUTATION);
        Table repCell = new Table();
        repCell.add(repImage).padRight(12.0f);
        repCell.add(repLabel);

        SoundButtonContainer action;
        // Admins get a settings button on every row except the leader's; all other cases get an
        // info button.
        if (isAdmin && member.getType() != ClanRank.LEADER) {
            action = UiButtons.createSettingsButton();
        } else {
            action = UiButtons.createInfoButton();
        }
        action.setClickListener(new ClanMemberClickListener(this));

        // Each column is its ClanMembersTable2 width minus 3, which leaves room for the 3-wide
        // separator next to it.
        add(infoLabel).width(ClanMembersTable2.rankColumnWidth - 3.0f).growY();
        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3.0f).growY();
        add(avaContainer).size(110.0f).padLeft(33.0f);
        add(infoTable).padLeft(30.0f).grow();

        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3.0f).growY();
        add(carCell).width(ClanMembersTable2.carColumnWidth - 3.0f);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3.0f).growY();
        add(lastActiveLabel).width(ClanMembersTable2.activeColumnWidth - 3.0f);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3.0f).growY();
        add(repCell).width(ClanMembersTable2.repColumnWidth - 3.0f);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3.0f).growY();
        // Equal padding centres the 74-unit button in its column; for example, a 120-unit column
        // gives (120 - 74) / 2 = 23 on each side.
        add(action).size(74.0f, 74.0f).padLeft(
             (ClanMembersTable2.infoColumnWidth - 74.0f) / 2.0f)
             .padRight((ClanMembersTable2.infoColumnWidth - 74.0f) / 2.0f).row();
        // The first row has 12 cells (six content cells, five separators and the button), so
        // colspan 12 stretches this separator across the whole row.
        add(new ImageWidget(new RoundedColorDrawable(
                ColorPalette.ROW_SEPARATOR))).height(5.0f).growX().colspan(12);
    }

    // Called when the action button is clicked.
    public static void notifyListener(ClanMemberCell cell, Object event) {
        // The event argument is not used, and a click with no listener set does nothing.
        Listener listener = cell.listener;
        if (listener != null) {
            listener.onAction();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Disposing only removes the listeners attached to this table.
        clearListeners();
    }

    @Override
    public float getHeight() {
        // Every row reports a fixed height of 150, whatever its content, and getPrefHeight returns
        // the same value to layout.
        return 150.0f;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

}
