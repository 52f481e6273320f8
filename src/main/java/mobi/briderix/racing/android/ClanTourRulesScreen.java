/*
 * Builds a dialog that shows the clan tour rules. A background image fills the dialog, and a
 * scroll pane holds a header with an icon and title, a separator, three numbered rules and a last
 * row. That row sets rule 4 beside a small stats panel. All text comes from GameApp.getString by
 * key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class ClanTourRulesScreen extends BaseDialog2 {

    public ClanTourRulesScreen(BaseScreen2 screen) {
        super(screen, false);

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);

        this.addActor(bg);

        ImageWidget separator = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));
        Table root = new Table();
        root.setFillParent(true);
        this.addActor(root);

        Label headerLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_TITLE"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 47f);
        headerLabel.setAlignment(Align.left);

        ImageWidget icon = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion("icon_region"));

        Table headerContent = new Table();
        headerContent.add(icon).left().padRight(55f);
        headerContent.add(headerLabel).left();

        NumberedLabelRow rule1 = new NumberedLabelRow(1, GameApp.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_1"));
        NumberedLabelRow rule2 = new NumberedLabelRow(2, GameApp.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_2"));
        NumberedLabelRow rule3 = new NumberedLabelRow(3, GameApp.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_3"));
        NumberedLabelRow rule4 = new NumberedLabelRow(4, GameApp.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_4"));

        Table contentGroup = new Table();
        // The scroll pane wraps contentGroup before any rows exist; rows added later still appear
        // because the pane holds the same table.
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(contentGroup);
        contentGroup.add(headerContent).left().padBottom(32f).row();
        contentGroup.add(separator).height(4f).growX().padBottom(50f).row();

        // The stats panel uses a 5 by 1 grid and shows a value built from 5000 money and 0 gold.
        CarStatsPanel2 statsPanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
        statsPanel.setGridSize(5, 1, true);
        statsPanel.replaceCar(Money.withMoneyAndGold(5000, 0));

        contentGroup.add(rule1).padBottom(50f).padLeft(25f).growX().row();
        contentGroup.add(rule2).padBottom(50f).padLeft(25f).growX().row();
        contentGroup.add(rule3).padBottom(50f).padLeft(25f).growX().row();

        // Wrapping is turned off so rule 4 stays on one line beside the stats panel in the same
        // row.
        rule4.getTextLabel().setWrap(false);
        Table group = new Table();
        group.add(rule4).padLeft(25f).left();
        group.add(statsPanel).padLeft(37f).left();
        // The empty expanding cell takes the spare width, keeping rule 4 and the panel against the
        // left edge.
        group.add().expand().row();

        contentGroup.add(group).padBottom(50f).growX().left().row();
        // This empty cell takes the spare height, so the rows stay at the top of the scroll area.
        contentGroup.add().expandY();

        // The label was changed after it was built, so it is invalidated to make the next layout
        // measure it again.
        rule4.invalidate();

        root.add(scrollPane).grow().padLeft(100f)
                .padRight(100f).padTop(75f).top();
    }

    /**
     * Only delegates to the base dialog.
     */
    @Override
    public void setCallback(BaseDialog2.DialogCallback listener) {
        super.setCallback(listener);
    }
}
