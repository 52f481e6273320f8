/*
 * Builds one fixed-height table row for a clan member list: index, avatar, name with rank badge,
 * and reputation counter. Thin vertical bars separate these cells, and a horizontal strip closes
 * the row. Row color alternates by index parity, and the reputation text shows zero until
 * setReputation replaces it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Align;

public class ClanMemberRow extends Table {

    public static Color separatorColor = Color.valueOf("334770");

    public ColorPreview avatar;
    public AdaptiveLabel reputationLabel;

    public ClanMemberRow(int memberIndex, ClanMember member, boolean showID, SkinAccess skin) {
        super();

        // A null member is rejected up front because the name, rank, ID and avatar are all read
        // from it below.
        if (member == null) {
            throw new IllegalArgumentException("ClanMember cannot be null !");
        }

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        // Odd indices take one shade and even indices the other, so neighbouring rows alternate.
        // For example, 3 gives color283A63 and 4 gives color23345D.
        Color rowColor = memberIndex % 2 != 0 ? Colors.color283A63 : Colors.color23345D;
        Widget background = new ImageWidget(new RoundedColorDrawable(rowColor));
        background.setFillParent(true);
        addActor(background);

        AdaptiveLabel index = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(memberIndex),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32f);
        index.setAlignment(Align.center);

        // With showID, the label joins the name and the formatted member ID through the slash
        // format. Otherwise it shows the name alone.
        AdaptiveLabel name = AdaptiveLabel.createColored(showID ? GameUtils.getSlashFormat().formatWithObjectPair(member.getInfo().getName(), GameUtils.getIdFormat().formatWithLong(member.getId())) : member.getInfo().getName(), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32f);
        // The rank text is the localized string for the rank type's name, lowercased.
        AdaptiveLabel rank = AdaptiveLabel.createColored(GameApp.getInstance().getString(member.getType().toString()).toLowerCase(),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 18f);

        Color rankColor = member.getType() == ClanRank.LEADER ? Colors.colorA9CC45 : Colors.colorD7EFFC;
        BaseDrawable rankBackground = RoundedColorDrawable.createUniform(rankColor, 3f);
        // Adding 16 units on each side widens the badge padding around the rank text.
        rankBackground.setLeftWidth(rankBackground.getLeftWidth() + 16f);
        rankBackground.setRightWidth(rankBackground.getRightWidth() + 16f);
        rank.getStyle().background = rankBackground;

        Table nameTable = new Table();
        nameTable.add(name)
                .growX()
                .padBottom(15f).row();
        nameTable.add(rank).left();

        Table avatarTable = new Table();
        avatarTable.pad(3f);

        Widget avatarBackground = new ImageWidget(atlas.createPatch("avatar_frame_blue"));
        avatarBackground.setFillParent(true);
        avatarTable.addActor(avatarBackground);

        avatar = ColorPreview.create(skin);
        avatar.setTexture(null);
        avatar.setFromModel(member.getInfo());
        avatarTable.add(avatar).grow();

        reputationLabel = AdaptiveLabel.createColored(GameUtils.formatGrouped(0f),
                GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 32f);

        ImageWidget reputationIcon = new ImageWidget(atlas.findRegion("reputation_icon"));
        reputationIcon.setColor(Colors.colorFDCF52);

        Table reputationTable = new Table();
        reputationTable.add(reputationIcon)
                .padRight(12f);
        reputationTable.add(reputationLabel);

        // The first row has six cells: index, separator, avatar, name block, separator and
        // reputation. The bottom strip spans all six through colspan.
        add(index)
                .width(77f)
                .growY();
        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3f)
                .growY();
        add(avatarTable)
                .padLeft(30f)
                .size(110f, 100f)
                .growY();
        add(nameTable)
                .grow()
                .padLeft(30f);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor)))
                .width(3f)
                .growY();
        add(reputationTable)
                .width(350f)
                .growY()
                .row();

        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57)))
                .height(5f)
                .growX().colspan(6);
    }


    public void setReputation(int reputation) {
        // Replaces the zero placeholder set in the constructor with the grouped reputation figure.
        reputationLabel.setText(GameUtils.formatGroupedLong(reputation));
    }

    @Override
    public float getHeight() {
        // Height is fixed at 150 whatever the content, and the preferred height reports the same
        // value, so layouts give every row equal size.
        return 150f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
