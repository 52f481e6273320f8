/*
 * Builds a full-screen panel listing boss raids under a stats header that shows a crown, a title
 * and a countdown. The constructor stacks a background image and a content table. It creates both
 * the sorted list and a separate empty-state table, then places the list in a single growing cell.
 * updateList later swaps that cell's actor between the list and the empty view, depending on
 * whether any raids were passed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

public class BossesPanel extends BaseDialog2 {

    public final SortedItemPanel list;
    /**
     * Handle to the growing cell under the header; updateList replaces its actor rather than
     * rebuilding the table.
     */
    public final Cell listCell;
    public Table emptyView;

    public BossesPanel(BaseScreen2 screen) {
        super(screen);

        TextureAtlas bossesAtlas = GameApp.getInstance().getUiElementsAtlas();
        TextureAtlas common = GameApp.getInstance().getCommonAtlas();

        Widget background = new ImageWidget(bossesAtlas.findRegion("createclantour_bg_main"));
        background.setFillParent(true);
        addActor(background);

        Table content = new Table();
        content.setFillParent(true);
        addActor(content);

        list = new SortedItemPanel(screen.getEngine());

        // The empty view is built here but not added to the layout; it is only shown when
        // updateList puts it into listCell.
        buildEmptyPanel(bossesAtlas, common);

        // The header row is fixed at 162 units high, padded 50 from the left, and pushed to the
        // left edge; the list cell below takes all remaining space.
        content.add(buildStatsHeader(common)).height(162).padLeft(50).expandX().left().row();
        listCell = content.add(list).grow();
    }

    public final void buildEmptyPanel(TextureAtlas bossesAtlas, TextureAtlas common) {
        emptyView = new Table();

        ImageWidget bg = new ImageWidget(bossesAtlas.findRegion("bg"));
        bg.setScaling(Scaling.fillX);
        bg.setAlign(Align.bottom);
        bg.setFillParent(true);

        emptyView.addActor(bg);
        // Clipping keeps the bottom-aligned, width-filling background from drawing outside the
        // table when its scaled height exceeds the table's.
        emptyView.setClip(true);

        AdaptiveLabel label =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_BOSSES_LIST_EMPTY"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);

        label.setAlignment(Align.center);
        label.setFillParent(true);

        Widget crown = new ImageWidget(common.findRegion("icon_crown_big"));
        crown.setColor(Color.valueOf("408EB814"));

        Widget line = new ImageWidget(new RoundedColorDrawable(Colors.color212A58));

        // A 4-unit divider spans the top row, and the 522x328 crown expands to centre in the
        // remaining space.
        emptyView.add(line).height(4).growX().row();
        emptyView.add(crown).size(522, 328).expand();

        // Added as a loose actor with fill-parent rather than as a cell, so the centred label
        // overlays the crown instead of taking its own row.
        emptyView.addActor(label);
    }

    public final Table buildStatsHeader(TextureAtlas atlas) {
        Table table = new Table();

        Widget crownCup = new ImageWidget(atlas.findRegion("icon_crown_big"));
        Color color = Colors.colorD7EFFC;

        crownCup.setColor(color);

        AdaptiveLabel title =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_BOSSES_STAT_TITLE"), GameApp.getInstance().getUbuntuBoldFont(), color, 30);

        Widget clock = new ImageWidget(atlas.findRegion("icon_remain_time"));
        clock.setColor(color);


        RaceCountdownTable time = new RaceCountdownTable(WipeConfig.createBossesWipe());

        Table labels = new Table();

        // The title spans both columns so the clock icon and the countdown sit side by side
        // beneath it.
        labels.add(title).left().colspan(2).row();
        labels.add(clock).size(34);
        labels.add(time);

        table.add(crownCup).padRight(40);
        table.add(labels);

        return table;
    }

    /**
     * raids must not be null, since its size is read directly. setItems runs only in the non-empty
     * branch, so the hidden list keeps its previous items while the empty view shows.
     */
    public void updateList(Array<ClanBossRaidInstance> raids) {
        if (raids.size == 0) {
            listCell.setActor(emptyView);
        } else {
            listCell.setActor(list);
            list.setItems(raids);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The list is disposed after the dialog's own resources.
        list.dispose();
    }
}
