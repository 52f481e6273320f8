/*
 * Builds a full-screen menu that lists the current user's trailer challenges in a centered list
 * over a solid dark backdrop. A click on a list item goes to the listener set through setListener.
 * The list is filled once, in the constructor, from the user's getTrailerChallenges. The inner
 * adapter relays clicks to the listener and drops them while none is set.
 */
package mobi.sr.game.ui.menu.challenge;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.challenge.ChallengeTrackList;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.challenge.trailer.DalneVoItem;

public class ChallengeTrackListMenu extends MenuBase {

    /**
     * Typed copy of the listener that the click adapter reads; it stays null until setListener is
     * called.
     */
    private ChallengeTrackListMenuListener listener;

    /**
     * Handed to the list in addListeners. It reads the listener field at click time, so a listener
     * set after construction still gets clicks, and earlier clicks are dropped.
     */
    private ChallengeTrackList.ChallengeTrackListListener challengeTrackListListener = new ChallengeTrackList.ChallengeTrackListListener() {
        @Override
        public void challengeTrackClicked(DalneVoItem uchItem) {
            if(listener != null){
                listener.challengeTrackClicked(uchItem);
            }
        }
    };

    private ChallengeTrackList challengeTrackList;

    public ChallengeTrackListMenu(GameStage stage) {
        super(stage, false);

        // Added before the root table so it draws underneath it, and setFillParent stretches it
        // over the whole menu.
        Image image = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
        image.setFillParent(true);
        addActor(image);

        Table root = new Table();
        root.setFillParent(true);
        challengeTrackList = ChallengeTrackList.newInstance();
        root.add(challengeTrackList).expand().center();
        // The list gets the user's trailer challenges only here, at construction.
        challengeTrackList.setDalneVoItem(SRGame.getInstance().getUser().getTrailerChallenges());;
        addActor(root);

        // Runs after the list is created, because the adapter is attached to that instance.
        addListeners();
    }

    private void addListeners(){
        challengeTrackList.setListener(challengeTrackListListener);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    /**
     * Listener type for this menu, adding the track-click callback to the base menu listener.
     */
    public static abstract class ChallengeTrackListMenuListener extends AbstractMenuBaseListener {
        public abstract void challengeTrackClicked(DalneVoItem uchItem);
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        @SuppressWarnings("unused")
        float screenWidth = getWidth();
        @SuppressWarnings("unused")
        float screenHeight = getHeight();
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        @SuppressWarnings("unused")
        float screenWidth = getWidth();
        @SuppressWarnings("unused")
        float screenHeight = getHeight();
    }

    /**
     * Stores the listener in the base class and in the typed field the click adapter reads.
     */
    public void setListener(ChallengeTrackListMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
