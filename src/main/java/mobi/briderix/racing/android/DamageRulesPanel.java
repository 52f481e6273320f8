/*
 * Builds a dialog of two full-size layers stacked in add order: a background image, then a root
 * table that holds a scroll pane of four numbered, localized rule rows.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * Rules of the boss raid damage list: four numbered rules in a scroll pane over the common
 * background. All content is built in the constructor.
 */
public class DamageRulesPanel extends BaseDialog2 {

    public DamageRulesPanel(BaseScreen2 screen) {
        super(screen, false);

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);

        // The background is added before the root table so that it draws beneath the rules.
        this.addActor(bg);

        Table root = new Table();
        root.setFillParent(true);
        this.addActor(root);

        Table contentGroup = new Table();
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(contentGroup);

        NumberedLabelRow.addNumberedRow(contentGroup, 1, GameApp.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_1"));
        NumberedLabelRow.addNumberedRow(contentGroup, 2, GameApp.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_2"));
        NumberedLabelRow.addNumberedRow(contentGroup, 3, GameApp.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_3"));
        NumberedLabelRow.addNumberedRow(contentGroup, 4, GameApp.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_4"));
        // This empty cell takes up the spare height, which keeps the rules packed at the top when
        // they are shorter than the pane.
        contentGroup.add().expandY();

        // The pane fills the root, inset 100 units at each side and 75 at the top.
        root.add(scrollPane).grow().padLeft(100f)
                .padRight(100f).padTop(75f).top();
    }
}
