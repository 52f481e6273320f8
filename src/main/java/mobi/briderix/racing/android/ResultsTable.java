/*
 * Scrollable table of ranked damage rows under a header for one period. Callers set the rows and,
 * optionally, a sort key, then call update. update discards every existing row widget and builds
 * one per entry, numbered from 1. A background image fills the table, and clipping keeps scrolled
 * rows inside its bounds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.List;

public class ResultsTable extends Table {

    public ResultsTable(Period phase, SkinAccess assets) {
        super();

        this.assets = assets;
        this.phase = phase;

        cells = new ArrayList<>();

        cellGroup = new VerticalGroup().grow().top();

        ImageWidget bg = new ImageWidget(assets.getDrawable("atlas/UIElements.pack", "bg"));
        bg.setScaling(Scaling.fillX);
        bg.setAlign(Align.bottom);
        bg.setFillParent(true);
        addActor(bg);
        setClip(true);

        header = new BossRaceDamageHeader(phase, assets);

        scrollPane = new ToggleableScrollPane(cellGroup);

        add(header).growX().height(71f).row();
        add(scrollPane).grow();
    }

    public void setSortKey(String sortKey) {
        if (null != sortKey) {
            // A null sort key is ignored and the previous one is kept; the initial value is an
            // empty string.
            this.sortKey = sortKey;
        }
    }

    public void setRows(List<TournamentDamagerInfo> rows) {
        // Stores the list without copying or redrawing; changes appear only after update.
        this.rows = rows;
    }

    /**
     * Overrides Table.clear to remove only the row widgets, leaving the background, header and
     * scroll pane in place.
     */
    @Override
    public void clear() {
        for (ClanDamageRow row : cells) {
            row.remove();
        }
        cells.clear();
        cellGroup.clearChildren();
    }

    public void update() {
        clear();

        if (null != rows) {
            for (int i = 0; i < rows.size(); i++) {
                TournamentDamagerInfo info = rows.get(i);
                // Rank is the list position plus one, so the first entry shows rank 1.
                ClanDamageRow row = new ClanDamageRow(i + 1, phase, assets)
                        .populate(info, sortKey);
                cells.add(row);
                cellGroup.addActor(row);
            }
        }
    }

    public final SkinAccess assets;

    public ToggleableScrollPane scrollPane;
    public VerticalGroup cellGroup;
    public List<ClanDamageRow> cells;

    public BossRaceDamageHeader header;

    public String sortKey = "";

    public List<TournamentDamagerInfo> rows;

    public Period phase;

    public enum Period {
        CURRENT, FINAL;

        public static Period[] all() {
            return new Period[]{CURRENT, FINAL};
        }
    }

}
