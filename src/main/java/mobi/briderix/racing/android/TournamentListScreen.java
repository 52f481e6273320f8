/*
 * Modal tournament list dialog made of a full-size background, a top banner, and a table with a
 * header panel above a growing item grid. It listens on the app event bus from construction until
 * dispose, and each tournament schedule, start or finish event rebuilds the grid from the active
 * user's tournament store. Panel and grid callbacks become calls on the single Listener2, which is
 * also registered as the base dialog callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.ui.base.ScaleContainer;

public class TournamentListScreen extends BaseDialog2 implements TournamentListener {
    public ImageWidget upperBanner;
    public ScaleContainer<ImageWidget> bannerView;
    public Table content;
    public Listener2 listener;
    public TournamentTourDialog listPanel;
    public ItemListWidget itemGrid;

    public interface Listener2 extends BaseDialog2.DialogCallback {
        void onBack();

        void onItemSelected(TournamentData tour, UserTournament forcedTours);
    }

    public TournamentListScreen(BaseScreen2 screen) {
        super(screen, false);
        GameApp.getInstance().getEventBus().subscribe(this);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas tournamentAtlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
        // Actors are added in the order background, banner, content, so the content table draws on
        // top of both.
        ImageWidget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);
        upperBanner = new ImageWidget(tournamentAtlas.findRegion("tour_list_upper_bg"));
        bannerView = new ScaleContainer<>(upperBanner);
        bannerView.setScaling(Scaling.fill);
        addActor(bannerView);
        content = new Table();
        content.setFillParent(true);
        addActor(content);
        listPanel = new TournamentTourDialog();
        itemGrid = ItemListWidget.create();
        // The panel spans the width with 50 top and 63 side padding, and the grid takes the
        // remaining space below it.
        content.add(listPanel).pad(50, 63, 0, 63).growX();
        content.row();
        content.add(itemGrid).grow();
        content.row();
        bindListeners();
    }

    /**
     * Each callback checks listener for null, so events that arrive before setListener are
     * dropped.
     */
    private void bindListeners() {
        listPanel.setListener(new TournamentTourDialog.Callback() {
            @Override
            public void onAction() {
                if (TournamentListScreen.this.listener != null) {
                    TournamentListScreen.this.listener.onBack();
                }
            }
        });
        itemGrid.setListener(new ItemListWidget.ItemSelectionListener() {
            @Override
            public void onItemSelected(UserTournament forcedTours) {
                if (TournamentListScreen.this.listener != null) {
                    // Exactly one argument of onItemSelected is non-null: forcedTours for a grid
                    // item, or the tour for a rating pick.
                    TournamentListScreen.this.listener.onItemSelected(null, forcedTours);
                }
            }

            @Override
            public void onRatingSelected(TournamentData tours) {
                if (TournamentListScreen.this.listener != null) {
                    TournamentListScreen.this.listener.onItemSelected(tours, null);
                }
            }
        });
    }

    public void setListener(Listener2 listener) {
        // The same object becomes both the base dialog callback and the Listener2 that the bound
        // callbacks use.
        super.setCallback(listener);
        this.listener = listener;
    }

    public void showTournaments(TournamentManager tournamentState) {
        // Clears before populating so each refresh starts from an empty grid.
        itemGrid.clearItems();
        itemGrid.populate(tournamentState);
    }

    @Override
    public void onShow() {
        super.onShow();
        TournamentManager tournamentState = GameApp.getInstance().getActiveUser().getTournamentsStore();
        itemGrid.clearItems();
        itemGrid.populate(tournamentState);
        // Alpha is forced to 0 and pending actions are cleared, so each show fades in over 0.2
        // seconds even if a hide fade was still running.
        content.getColor().a = 0.0f;
        content.clearActions();
        content.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
    }

    @Override
    public void onHide() {
        super.onHide();
        content.clearActions();
        // Fades out over 0.2 seconds before hiding, so the content stays visible during the fade.
        content.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        // The banner is 456 units tall at full width and pinned to the top edge; for example, a
        // height of 1080 puts its bottom at 624.
        bannerView.setSize(w, 456.0f);
        bannerView.setPosition(0.0f, h - bannerView.getHeight());
        bannerView.layout();
    }

    @Override
    public void showAnimated(Task action) {
        super.showAnimated(action);
    }

    @Override
    public void hideAnimated(Task action) {
        super.hideAnimated(action);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Added, updated and ended tournaments are ignored; selection arrives through the grid
     * listener.
     */
    @Override
    public void onTournamentAdded(TournamentData item) {
    }

    @Override
    public void onTournamentUpdated(TournamentData item) {
    }

    @Override
    public void onTournamentEnded(TournamentData item) {
    }

    /**
     * These handlers are found through the Handler annotation once the constructor subscribes, and
     * all three refresh from the current store.
     */
    @Handler
    public void onTournamentFinishEvent(ValueHolder19.SecondaryHolder event) {
        showTournaments(GameApp.getInstance().getActiveUser().getTournamentsStore());
    }

    @Handler
    public void onTournamentScheduleEvent(ValueHolder19.PrimaryHolder event) {
        showTournaments(GameApp.getInstance().getActiveUser().getTournamentsStore());
    }

    @Handler
    public void onTournamentStartEvent(ValueHolder19.TertiaryHolder event) {
        showTournaments(GameApp.getInstance().getActiveUser().getTournamentsStore());
    }
}
