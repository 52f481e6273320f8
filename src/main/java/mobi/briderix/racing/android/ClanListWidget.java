package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.Collection;

/**
 * The clan search results: one ClanMemberRow3 per clan in a vertical scroll list.
 */
public class ClanListWidget extends Table {
    public final VerticalGroup group;
    public final ToggleableScrollPane scrollPane;

    public ClanListWidget() {
        group = new VerticalGroup().grow().top();
        scrollPane = new ToggleableScrollPane(group);
        // Vertical scrolling only, with no overscroll bounce.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setOverscroll(false, false);
        add(scrollPane).grow();
    }

    /**
     * Replaces the rows with one per clan, in the given order; row indexes start at 0, which
     * ClanMemberRow3 uses for its striping.
     */
    public void setItems(Collection<ClanData> items) {
        group.clear();
        int index = 0;
        for (ClanData item : items) {
            group.addActor(new ClanMemberRow3(index++, item));
        }
        scrollPane.setScrollY(0);
    }

    /**
     * True while no clan row is listed.
     */
    public boolean isEmpty() {
        return group.getChildren().size == 0;
    }
}
