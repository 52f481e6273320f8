/*
 * Horizontal scrolling strip of tournament panels. create() wraps a HorizontalGroup in a padded
 * table, populate() appends panels for in-progress, scheduled and finished tournaments from a
 * TournamentManager, and each panel reports clicks through itemListener to the one
 * ItemSelectionListener set by setListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemListWidget extends ToggleableScrollPane {

    public ItemSelectionListener listener;
    public HorizontalGroup itemGroup;

    /**
     * Shared by every panel: primary selections carry finished TournamentData and go to
     * onRatingSelected, secondary ones carry a UserTournament and go to onItemSelected, and both
     * are dropped while no listener is set.
     */
    public TournamentPanel3.TournamentPanelListener itemListener = new TournamentPanel3.TournamentPanelListener() {
        @Override
        public void onPrimarySelected(TournamentData item) {

            if (listener != null) {
                listener.onRatingSelected(item);
            }
        }

        @Override
        public void onSecondarySelected(UserTournament item) {

            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    };

    public ItemListWidget(Actor actor) {
        super(actor);
    }

    public static ItemListWidget create() {

        final HorizontalGroup group = new HorizontalGroup();
        Table panelBody = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);

                // The group gets a copy of the area grown by 50 on every side, matching the 50
                // padding around it, so panels in that band beyond the visible edge are still
                // drawn; an area of 0,0,800,400 becomes -50,-50,900,500.
                Rectangle area = new Rectangle(cullingArea);
                area.x -= 50;
                area.y -= 50;
                area.width += 100;
                area.height += 100;
                group.setCullingArea(area);
            }
        };

        panelBody.add(group).expand().center().pad(50);

        ItemListWidget result = new ItemListWidget(panelBody);
        result.itemGroup = group;

        group.space(0f);

        return result;
    }

    public ItemListWidget setListener(ItemSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Appends to whatever the group already holds, so clearItems() must run first to refresh; the
     * caps are 255 in-progress, 8 scheduled and 8 finished panels, added in that order.
     */
    public void populate(TournamentManager tournamentManager) {
        List<UserTournament> inProgress = tournamentManager.getInProgress();
        List<UserTournament> scheduled = tournamentManager.getScheduled();
        List<TournamentData> ranked = tournamentManager.getFinishedSorted();

        addItems(inProgress, 255);
        addItems(scheduled, 8);
        addRankedItems(ranked, 8);

        // Invalidating then packing resizes the group to fit the panels just added.
        itemGroup.invalidate();
        itemGroup.pack();
    }

    public final void addItems(List<UserTournament> items, int limit) {

        int count = Math.min(limit, items.size());
        for (int i = 0; i < count; i++) {
            UserTournament item = items.get(i);
            TournamentPanel3 panel = new TournamentPanel3();
            panel.selectSecondary(item);
            panel.setListener(itemListener);
            itemGroup.addActor(panel);
        }
    }

    public final void addRankedItems(List<TournamentData> ranked, int count) {
        // Sorts the caller's list in place, latest end time first, so only the 8 most recently
        // ended survive the cap passed by populate; equal end times compare as 0.
        Collections.sort(ranked, new Comparator<TournamentData>() {

            @Override
            public int compare(TournamentData o1, TournamentData o2) {

                if (o1.getEndTime() > o2.getEndTime()) {
                    return -1;
                } else if (o1.getEndTime() < o2.getEndTime()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        int rankedCount = Math.min(count, ranked.size());
        for (int i = 0; i < rankedCount; i++) {
            TournamentData item = ranked.get(i);
            TournamentPanel3 panel = new TournamentPanel3();
            panel.selectPrimary(item);
            panel.setListener(itemListener);
            itemGroup.addActor(panel);
        }
    }

    public void clearItems() {
        itemGroup.clearChildren();
    }

    public interface ItemSelectionListener {
        void onItemSelected(UserTournament item);

        void onRatingSelected(TournamentData item);
    }
}
