/*
 * Leaderboard table with a title label, a summary header and a scrollable vertical list of rows.
 * setEntries copies the given items into the entries array and calls update. update discards every
 * current row and builds one TournamentEntryView per entry, in list order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class TournamentMenu extends Table {

    public Array<TournamentTopItem> entries = new Array<>();
    public Array<TournamentEntryView> entryRows = new Array<>();

    public VerticalGroup listGroup;

    public TournamentTopHeader summaryPanel;
    public AdaptiveLabel titleLabel;

    public TournamentMenu() {
        this.titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_MENU_TITLE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 40.0F);

        this.summaryPanel = new TournamentTopHeader();
        this.listGroup = new VerticalGroup();
        this.listGroup.grow();
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(this.listGroup);

        // The title and header take fixed heights of 122 and 71, and the scroll pane grows into
        // the remaining space.
        add(this.titleLabel).expandX().height(122.0F).center().row();
        add(this.summaryPanel).growX().height(71.0F).row();
        add(scrollPane).grow().row();
    }

    public void setEntries(List<TournamentTopItem> entries) {
        this.entries.clear();
        for (int I = 0; I < entries.size(); I++) {
            this.entries.add(entries.get(I));
        }

        update();
    }

    public void update() {
        // Rows are rebuilt from scratch, so three entries yield exactly three rows.
        listGroup.clearChildren();
        for(int i=0; i < entries.size; ++i) {
            TournamentTopItem data = entries.get(i);
            TournamentEntryView entry = new TournamentEntryView();

            entry.setEntry(data);
            listGroup.addActor(entry);
        }
    }
}
