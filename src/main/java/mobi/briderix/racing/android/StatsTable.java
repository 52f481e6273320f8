/*
 * libGDX table that shows tournament rewards. Three fixed rows for places 1 to 3 come first,
 * followed by reusable ChainOfWinsRewardWidget rows for a series of wins, all stacked in a
 * VerticalGroup inside a scroll pane. setModel stores a TournamentConfig and calls update. update
 * fills the place rows and looks up the series in TournamentDatabase to rebuild the lower rows.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class StatsTable extends Table {

    public final SkinAccess screen;
    /**
     * Pool of reward widgets, initial capacity 4, that grows as needed and is reused across
     * refreshes.
     */
    public final Array<ChainOfWinsRewardWidget> rows;
    public TournamentConfig model;
    public VerticalGroup group;

    public TournamentRewardRow summaryA;
    public TournamentRewardRow summaryB;
    public TournamentRewardRow summaryC;

    public StatsTable(SkinAccess screen) {
        this.screen = screen;
        this.rows = new Array<ChainOfWinsRewardWidget>(4);
        this.group = new VerticalGroup();
        // 10 units of spacing between stacked rows.
        this.group.space(10).expand().fill();
        this.summaryA = new TournamentRewardRow();
        this.summaryB = new TournamentRewardRow();
        this.summaryC = new TournamentRewardRow();

        group.addActor(summaryA);
        group.addActor(summaryB);
        group.addActor(summaryC);
        add(new ScrollPaneFix(group)).grow();
    }

    /**
     * Detaches every pooled widget from the group but keeps it in rows for reuse.
     */
    public final void clearRows() {
        for (int i = 0; i < rows.size; i++) {
            final ChainOfWinsRewardWidget row = rows.get(i);
            row.remove();
        }
    }

    public void setModel(TournamentConfig model) {
        this.model = model;
        update();
    }

    /**
     * Passing null leaves only the three place rows shown.
     */
    public final void populateRows(final SeriesOfWin model) {
        clearRows();

        if (model == null) {
            return;
        }

        final Array<SeriesOfWin.Reward> rewards = model.getRewards();
        // Sorts the model's own array in place by Reward's natural order.
        rewards.sort();
        for (int i = 0; i < rewards.size; i++) {
            final SeriesOfWin.Reward reward = rewards.get(i);
            final ChainOfWinsRewardWidget row;
            // Row i reuses pool entry i or adds a new widget. With 2 pooled widgets and 3 rewards,
            // two are reused, one is created and the pool reaches 3. When rewards drop, surplus
            // widgets stay pooled but detached.
            if (i < rows.size) {
                row = rows.get(i);
            } else {
                row = new ChainOfWinsRewardWidget(screen);
                rows.add(row);
            }
            row.updateReward(reward.getMaxKey(), reward.getRewards());
            // The old rows were detached above, so these are appended after the three place rows.
            group.addActor(row);
        }
    }

    public void update() {
        // Without a model nothing is refreshed, and rows from any earlier model stay as they were.
        if (model == null) {
            return;
        }

        final Money firstPlaceAward = model.getFirstPlaceAward();
        final Money secondPlaceAward = model.getSecondPlaceAward();
        final Money thirdPlaceAward = model.getThirdPlaceAward();

        Money.withMoneyAndGold(0, 10);

        summaryA.setPlace(1, firstPlaceAward);
        summaryB.setPlace(2, secondPlaceAward);
        summaryC.setPlace(3, thirdPlaceAward);

        // This local model shadows the field, so the field is reached through this.model.
        final SeriesOfWin model = TournamentDatabase.getSeriesOfWin(this.model.getSeriesOfWinBaseId());
        populateRows(model);
    }
}
