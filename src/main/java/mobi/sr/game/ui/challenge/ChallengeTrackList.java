/*
 * Lays out up to six track widgets from a trailer challenge set in a grid three wide. All of them
 * share one inner listener, which forwards a pressed item to the outside listener only if one is
 * set.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.challenge.tracklistitem.TrackListItemWidget;
import mobi.sr.logic.challenge.trailer.DalneVoItem;
import mobi.sr.logic.challenge.trailer.TrailerChallenges;

public class ChallengeTrackList extends Table {

    private ChallengeTrackListListener listener;

    private TrackListItemWidget.TrackListItemWidgetListener trackListItemWidgetListener = new TrackListItemWidget.TrackListItemWidgetListener() {
        @Override
        public void onItemPressed(DalneVoItem item) {
            if (listener != null) {
                listener.challengeTrackClicked(item);
            }
        }
    };

    /*
     * Constructors
     */

    private ChallengeTrackList() {

    }

    /*
     * Static
     */

    public static ChallengeTrackList newInstance() {
        return new ChallengeTrackList();
    }

    /*
     * Public
     */

    public void setDalneVoItem(TrailerChallenges items) {
        // Removes the previous widgets so that calling this again rebuilds the grid instead of
        // appending.
        clearChildren();
        //need max 6 items
        int i = 0;
        // Any items past the sixth are skipped. With 5 items the rows hold 1–3 and then 4–5.
        while (i < items.getItems().size() && i < 6) {
            DalneVoItem item = items.getItems().get(i);

            // Starts a new row before the fourth item, when i is 3.
            if(i > 0 && i % 3 == 0) {
                row();
            }

            // The pre-increment gives each widget a 1-based number and is also the only place the
            // loop counter advances.
            TrackListItemWidget itemWidget = new TrackListItemWidget(++i, item);
            itemWidget.setListener(trackListItemWidgetListener);
            add(itemWidget).pad(2F);
        }
    }

    public void setListener(ChallengeTrackListListener listener) {
        this.listener = listener;
    }

    /*
     * Inner classes
     */

    public interface ChallengeTrackListListener {
        void challengeTrackClicked(DalneVoItem item);
    }

}
