/*
 * Builds a dialog that stacks a rating panel above a results list, both over a full-size
 * background. It can swap the list for a prebuilt empty-state table when there are no rows.
 * setDetails forwards raid data to the rating panel. setItems chooses which actor fills the
 * content cell and still hands the rows to the list. The show and hide overrides run the base
 * dialog animation, then fade the background and list over 0.35 seconds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import java.util.List;

public class ClanDamagePanel extends BaseDialog2 {

    public final BossRaidPanel ratingList;
    public ResultsTable damageList;
    public ImageWidget backgroundImage;
    public Table emptyTable;
    /**
     * The cell that holds either damageList or emptyTable; setItems swaps its actor.
     */
    public Cell contentCell;

    public ClanDamagePanel(BaseScreen2 screen, ResultsTable.Period period) {
        super(screen, false);
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        backgroundImage = new ImageWidget(atlas.findRegion("createclantour_bg_main"));
        backgroundImage.setFillParent(true);
        addActor(backgroundImage);

        Table table = new Table();
        table.setFillParent(true);
        addActor(table);

        // The empty state is built once here and stays off the stage until setItems puts it into
        // contentCell.
        buildEmptyState(atlas);

        ratingList = new BossRaidPanel(screen.getEngine());

        damageList = new ResultsTable(period, screen.getEngine());

        table.add(ratingList).padTop(30.0f).padBottom(29.0f).row();
        // Keeping this cell lets setItems replace the list without rebuilding the table; grow()
        // makes whichever actor it holds fill the remaining space.
        contentCell = table.add(damageList).grow();
        contentCell.row();
    }

    public final void buildEmptyState(TextureAtlas atlas) {
        emptyTable = new Table();

        ImageWidget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setScaling(Scaling.fillX);
        bg.setAlign(Align.bottom);
        bg.setFillParent(true);
        emptyTable.addActor(bg);
        // Clipping keeps the bottom-aligned, width-filling background from drawing outside the
        // table bounds.
        emptyTable.setClip(true);

        ImageWidget icon = new ImageWidget(
            GameApp.getInstance().getAtlas("atlas/Map.pack").findRegion("icon_influence")
        );
        AdaptiveLabel text = AdaptiveLabel.createColored(
            GameApp.getInstance().getString("S_BOSS_DAMAGE_LIST_EMPTY"),
            GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 31
        );
        text.setAlignment(Align.center);
        text.setFillParent(true);

        emptyTable.add(new ImageWidget(new RoundedColorDrawable(Colors.color212A58)))
                .height(4.0f).growX().row();
        emptyTable.add(icon).size(518.0f, 470.0f).expand();
        // The text is a free fill-parent actor rather than a cell, so it is centered over the
        // whole table on top of the icon.
        emptyTable.addActor(text);
    }

    public void setDetails(ClanBossRaidInstance panelDetails) {
        // Same as the two-argument form with byLevel set to false.
        ratingList.bindModel(panelDetails, false);
    }

    public void setDetails(ClanBossRaidInstance panelDetails, boolean byLevel) {
        ratingList.bindModel(panelDetails, byLevel);
    }

    @Override
    public void hideAnimated(Task onHide) {
        super.hideAnimated(onHide);

        // Clearing first stops a fade-in that is still running from fighting this fade-out.
        damageList.clearActions();
        damageList.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
        backgroundImage.clearActions();
        backgroundImage.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
    }

    @Override
    public void showAnimated(Task onShow) {
        super.showAnimated(onShow);

        // Alpha is forced to zero first, so the fade-in always starts from invisible, even after
        // an interrupted hide.
        backgroundImage.setAlpha(0);
        backgroundImage.clearActions();
        backgroundImage.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
        damageList.getColor().a = 0;
        damageList.clearActions();
        damageList.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
        damageList.update();
    }

    public void setItems(List<TournamentDamagerInfo> items) {
        boolean isEmpty = items == null || items.size() == 0;
        // A null list and an empty list both show emptyTable; damageList still receives the items,
        // so it holds the latest rows when it is shown again.
        contentCell.setActor(isEmpty ? emptyTable : damageList);
        damageList.setRows(items);
    }

    public void setMessage(String message) {
        damageList.setSortKey(message);
    }
}
