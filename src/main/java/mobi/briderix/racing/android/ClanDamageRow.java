/*
 * Builds one row of a clan damage results table and fills it from a TournamentDamagerInfo. The
 * constructor lays out the cells from left to right: damage icon, divider, name label, "you" tag,
 * divider, then a lootbox list and divider only in the FINAL period, then rankLabel, divider and
 * score counter. populate writes the values into those widgets, so it must run after construction.
 * phase is set once in the constructor and decides both whether the lootbox column exists and
 * whether populate fills it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanDamageRow extends Table {
    public int index;
    public ResultsTable.Period phase;

    public final SkinAccess resources;
    public ImageWidget background;
    public DamageIcon damageIcon;
    public AdaptiveLabel rankLabel;
    public CrownCounter scoreWidget;
    public AdaptiveLabel damageLabel;
    public AdaptiveLabel youLabel;
    public Table damageList;

    public ClanDamageRow(int i, ResultsTable.Period battleResults, SkinAccess skin) {
        resources = skin;
        index = i;
        phase = battleResults;

        background = new ImageWidget();
        background.setDrawable(resources.getStyleForColor(Colors.color545B9909));
        background.setFillParent(true);
        addActor(background);
        // Only odd indexes show the stripe background, e.g. rows 1 and 3 but not 0 and 2; populate
        // later forces it on for the active user's row.
        background.setVisible(i % 2 != 0);

        damageIcon = new DamageIcon();

        damageLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 32);

        rankLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 32);
        rankLabel.setAlignment(Align.center);

        scoreWidget = new CrownCounter();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontColor = Colors.colorFFFFFF;
        style.fontSize = 18;
        style.font = GameApp.getInstance().getUbuntuMediumFont();
        style.background = RoundedColorDrawable.createUniform(Colors.colorE26139, 3);
        // The extra 15 left and right and 5 top and bottom are added to the rounded background's
        // own insets, padding the text inside the tag.
        style.background.setLeftWidth(style.background.getLeftWidth() + 15);
        style.background.setTopHeight(style.background.getTopHeight() + 5);
        style.background.setBottomHeight(style.background.getBottomHeight() + 5);
        style.background.setRightWidth(style.background.getRightWidth() + 15);
        youLabel = AdaptiveLabel.createWithStyle(resources.getString("L_CLAN_MANAGE_MEMBER_YOU"), style);

        youLabel.setVisible(false);
        youLabel.setAlignment(Align.left);

        damageList = new Table();

        Table table = new Table();
        table.add(damageIcon).size(164, 150);
        table.add(new ImageWidget(resources.getStyleForColor(Colors.color45507828))).growY().width(3);
        table.add(damageLabel).padLeft(45);
        // expandX gives this cell the spare width, which pushes the columns after it to the right
        // edge.
        table.add(youLabel).left().padLeft(18).expandX();
        table.add(new ImageWidget(resources.getStyleForColor(Colors.color45507828))).growY().width(3);

        // The lootbox column and its divider exist only for the FINAL period, so other phases have
        // one column fewer.
        if (battleResults == ResultsTable.Period.FINAL) {
            table.add(damageList).width(570).right();
            table.add(new ImageWidget(resources.getStyleForColor(Colors.color45507828))).growY().width(3);
        }

        table.add(rankLabel).width(150);
        table.add(new ImageWidget(resources.getStyleForColor(Colors.color45507828))).growY().width(3);
        table.add(scoreWidget).width(327);

        // The inner table is held at 150 high, which matches the getHeight override below.
        add(table).height(150).growX();
    }

    /**
     * Fills the row from one damager and returns this for chaining. When team is empty and the
     * user has a current team, that team's clan name is used instead. In the FINAL period each
     * call appends new cells to damageList, so a row should be populated only once.
     */
    public ClanDamageRow populate(TournamentDamagerInfo damager, String team) {
        // The row index is shown as the rank. The top icon also needs a damage of at least 100:
        // 100 qualifies, 99 does not.
        damageIcon.setRank(index, damager.getDamage() >= 100);
        scoreWidget.setCount(damager.getDamage());
        rankLabel.setText(damager.getRraces());
        damageLabel.setText(GameUtils.getTaggedFormat().formatWithObjectPair(team.isEmpty() && GameApp.getInstance().hasCurrentTeam() ? GameApp.getInstance().getCurrentTeam().getInfo().getClanName() : team, damager.getName()));

        // Only the active user's row switches to the atlas background and shows the tag; other
        // rows keep their stripe setting.
        if (damager.isUid(GameApp.getInstance().getActiveUser().getId())) {
            background.setDrawable(resources.getTintedDrawable("atlas/Map.pack", "damage_widget_bg"));
            background.setVisible(true);
            youLabel.setVisible(true);
        }

        if (phase == ResultsTable.Period.FINAL) {
            damageList.pad(30);
            // The empty expanding cell at the start pushes the lootbox widgets to the right. Each
            // box takes 90 + 40 + 40 = 170 of width, so three boxes fill the 510 left inside the
            // 570 column after 30 of padding on each side.
            damageList.add().expandX();
            for (int i = 0; i < damager.getLootboxes().size; i++) {
                LootBoxWidget2 widget = new LootBoxWidget2();
                widget.setItem(damager.getLootboxes().get(i).resolveDefinition());
                damageList.add(widget).size(90).pad(0, 40, 0, 40).right();
            }
        }

        return this;
    }

    @Override
    public float getHeight() {
        // A fixed height makes the row report 150 whatever its content holds; getPrefHeight
        // returns the same value.
        return 150;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * A 164 by 150 cell that shows a rank number over one of two icons. The icon is added as a
     * free actor and placed by hand, while the number sits in a centred layout cell that grows.
     */
    public static class DamageIcon extends Table {
        public final TextFormatter rankFormat = new TextFormatter("{0}");
        public TextureAtlas atlas;
        public ImageWidget icon;
        public Cell<ScaleContainer> labelCell;
        public AdaptiveLabel countLabel;

        public DamageIcon() {
            atlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
            icon = new ImageWidget();
            addActor(icon);

            countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFDCF52, 24);
            countLabel.setAlignment(Align.center);
            ScaleContainer wrapper = new ScaleContainer(countLabel);
            wrapper.setAlign(Align.center);
            labelCell = add(wrapper).grow();
        }

        public void setRank(int value, boolean hasKill) {
            // The top icon is used for a value of at most 3 together with a kill, and the plain
            // icon otherwise. Both icons are centred in the 164 width: 40 + 84/2 = 82 and 56 +
            // 52/2 = 82.
            if (value <= 3 && hasKill) {
                icon.setTextureRegion(atlas.findRegion("damager_top_icon"));
                icon.setPosition(40, 47);
                icon.setSize(84, 56);
            } else {
                icon.setTextureRegion(atlas.findRegion("damager_icon"));
                icon.setPosition(56, 52);
                icon.setSize(52, 52);
            }

            // The label cell is resized on every call, so the number gets its 28 by 27 size only
            // once a rank has been set.
            labelCell.size(28, 27).padBottom(5);
            countLabel.setText(rankFormat.formatWithInt(value));
        }

        @Override
        public float getHeight() {
            return 150;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getWidth() {
            return 164;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }
    }
}
