/*
 * Shows one user tournament as a dialog: a header info panel plus a "you are leader" panel with an
 * animated searching indicator, both inside a fading scroll area. setTournament stores the
 * tournament and calls refreshView. refreshView updates the header, shows the leader panel only
 * when no enemy is known, and loads drop data, opening a rewards dialog for each non-empty entry.
 * While the panel is visible and has no enemy, act counts time and calls onSearchTimeout every 5
 * seconds. A tournament end arrives either through onTournamentEnded or the bus finish handler,
 * and both forward it to onTournamentResult only when the id matches.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.listener.Handler;

public class TournamentPanel2 extends BaseDialog2 implements mobi.briderix.racing.android.TournamentListener {

    /**
     * Loads drop data for the current tournament in refreshView; built with the owning screen.
     */
    public final ArrayLoader2 enemyLoader;
    public TournamentListener listener;

    public TournamentInfoPanel header;
    public EnemyLeaderPanel leaderPanel;
    public BaseGroup scrollArea;

    public UserTournament tournament;

    /**
     * overlayTimer only counts down to 0 in act. searchTimer counts seconds without an enemy and
     * returns to 0 at 5 seconds, in refreshView and in showAnimated.
     */
    public float overlayTimer;
    public float searchTimer;

    /**
     * Stacks the leader title above the searching indicator in a fill-parent table. Its preferred
     * size is the table's, so the pack in create sizes the group to its content.
     */
    public static class EnemyLeaderPanel extends BaseGroup {

        public Table content;

        public AdaptiveLabel title;
        public SearchingPanel searchPanel;

        public EnemyLeaderPanel(TextureAtlas atlas) {
            DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
            AdaptiveLabel.AdaptiveLabelStyle titleTextStyle = new AdaptiveLabel.AdaptiveLabelStyle();

            titleTextStyle.font = font;
            titleTextStyle.fontColor = Color.WHITE;
            titleTextStyle.fontSize = 92f;

            title = AdaptiveLabel.createWithStyle(GameApp
                    .getInstance()
                    .getString("L_TOURNAMENT_ENEMY_MENU_YOU_LEADER"), titleTextStyle);

            searchPanel = SearchingPanel.create(atlas);

            content = new Table();
            content.setFillParent(true);
            addActor(content);
            content.add(title).row();
            content.add(searchPanel);
        }

        public static EnemyLeaderPanel create(TextureAtlas atlas) {
            EnemyLeaderPanel result = new EnemyLeaderPanel(atlas);
            // Packing here gives the group its content size before the dialog adds and positions
            // it.
            result.pack();
            return result;
        }

        @Override
        public float getPrefHeight() {
            return content.getPrefHeight();
        }

        @Override
        public float getPrefWidth() {
            return content.getPrefWidth();
        }
    }

    /**
     * Layers a glow, a ring, two counter-rotating ring parts and a status label, all centered on
     * the group's middle by layout.
     */
    public static class SearchingPanel extends BaseGroup {

        public ImageWidget pulseGlow;
        public ImageWidget ring;
        public ImageWidget ringPartA;
        public ImageWidget ringPartB;

        public LabeledBackgroundPanel statusLabel;

        public SearchingPanel(TextureAtlas atlas) {
            DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();

            pulseGlow = new ImageWidget();
            pulseGlow.setTextureRegion(atlas.findRegion("search_circle_pulse_glow"));
            pulseGlow.pack();
            addActor(pulseGlow);

            ring = new ImageWidget();
            ring.setTextureRegion(atlas.findRegion("search_circle"));
            ring.pack();
            addActor(ring);

            ringPartA = new ImageWidget();
            ringPartA.setTextureRegion(atlas.findRegion("search_circle_p1"));
            ringPartA.pack();
            // A centered origin makes the rotation in startAnimation spin each part in place
            // rather than around its corner.
            ringPartA.setOrigin(Align.center);
            addActor(ringPartA);

            ringPartB = new ImageWidget();
            ringPartB.setTextureRegion(atlas.findRegion("search_circle_p2"));
            ringPartB.pack();
            ringPartB.setOrigin(Align.center);
            addActor(ringPartB);

            AdaptiveLabel.AdaptiveLabelStyle textStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            textStyle.font = font;
            textStyle.fontSize = 22f;
            textStyle.fontColor = Color.WHITE;

            statusLabel = LabeledBackgroundPanel.create(GameApp
                    .getInstance()
                    .getString("L_TOURNAMENT_ENEMY_MENU_SEARCHING_ENEMY"), textStyle, null);
            statusLabel.pack();
            addActor(statusLabel);

            // The animations start at construction and repeat forever, whether the panel is
            // visible or not.
            startAnimation();
        }

        public static SearchingPanel create(TextureAtlas atlas) {
            SearchingPanel result = new SearchingPanel(atlas);
            result.pack();
            return result;
        }

        public final void startAnimation() {
            // Alpha falls to 0 over 1.5 seconds and returns to 1 over 1.5 seconds, giving a
            // 3-second pulse.
            pulseGlow.addAction(Actions.forever(
                    Actions.sequence(
                            Actions.alpha(0f, 1.5f, Interpolation.exp5),
                            Actions.alpha(1f, 1.5f, Interpolation.exp5)
                    )
            ));

            // Each part turns 45 degrees per second in the opposite direction to the other,
            // completing a full turn every 8 seconds.
            ringPartA.addAction(Actions.forever(Actions.rotateBy(-45f, 1f)));
            ringPartB.addAction(Actions.forever(Actions.rotateBy(45f, 1f)));
        }

        @Override
        public float getPrefWidth() {
            // The larger of the ring and the label on each axis; the glow and ring parts are not
            // counted.
            return Math.max(ring.getPrefWidth(), statusLabel.getPrefWidth());
        }

        @Override
        public float getPrefHeight() {
            return Math.max(ring.getPrefHeight(), statusLabel.getPrefHeight());
        }

        @Override
        public void layout() {
            super.layout();
            // Each child is centered on this point, so the label is drawn over the ring rather
            // than beside it. The label is added last, so it draws on top.
            float centerX = getWidth() * 0.5f;
            float centerY = getHeight() * 0.5f;

            pulseGlow.setPosition(centerX, centerY, Align.center);
            ring.setPosition(centerX, centerY, Align.center);
            ringPartA.setPosition(centerX, centerY, Align.center);
            ringPartB.setPosition(centerX, centerY, Align.center);
            statusLabel.setPosition(centerX, centerY, Align.center);
        }

    }

    public TournamentPanel2(final TournamentStageScreen gameScreen) {
        super(gameScreen, false);

        enemyLoader = new ArrayLoader2(gameScreen);

        scrollArea = new BaseGroup();
        // childrenOnly lets touches reach the header while the group itself never takes them.
        scrollArea.setTouchable(Touchable.childrenOnly);
        scrollArea.setFillParent(true);
        this.addActor(scrollArea);

        header = new TournamentInfoPanel(gameScreen.getEngine());
        scrollArea.addActor(header);

        TextureAtlas query = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

        leaderPanel = EnemyLeaderPanel.create(query);
        // Stays hidden until refreshView decides; with touch disabled it never takes input, even
        // once shown.
        leaderPanel.setVisible(false);
        leaderPanel.setTouchable(Touchable.disabled);
        scrollArea.addActor(leaderPanel);

        overlayTimer = 0f;
        searchTimer = 0f;

        // Paired with the unsubscribe in dispose, so the @Handler methods below receive bus events
        // only while the panel is alive.
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    public UserTournament getTournament() {
        return tournament;
    }

    public void setListener(TournamentListener listener) {
        super.setCallback(listener);
        this.listener = listener;

        // The header gets the same listener, so its events reach the same callback.
        header.setListener(listener);
    }

    public void setTournament(UserTournament tournament) {
        this.tournament = tournament;
        refreshView();
    }

    public void refreshView() {
        header.setSession(tournament);

        // A null tournament also shows the leader panel, not only a tournament without an enemy.
        if (tournament != null && tournament.getEnemy() != null) {
            leaderPanel.setVisible(false);
        } else {
            leaderPanel.setVisible(true);
        }

        // A refresh restarts the count, giving a full 5 seconds before the next onSearchTimeout.
        searchTimer = 0f;

        final TournamentPanel2 thiz = this;

        // Shows a rewards dialog for every loaded drop that is not empty.
        enemyLoader.load(tournament, response -> {
            // The load may finish after the stage is gone; returning here keeps dialogs off a
            // disposed stage.
            if (thiz.stageRef.isDisposed()) {
                return;
            }

            // One dialog is created per non-empty drop, each added and animated in separately, so
            // several can stack on the stage.
            for (int i = 0; i < response.size; i++) {
                DropboxData data = response.get(i);
                if (data.isEmptyState()) {
                    continue;
                }

                Array<RewardView.Params> items = new Array<>();
                Money money = data.getMoney();
                // Money goes first, and only when present and not all zero; inventory items follow
                // with their counts.
                if (money != null && !money.isAllZero()) {
                    items.add(new RewardList.Entry().setMoney(money));
                }

                Inventory inventory = data.getInventory();
                // getInventory is used without a null check, so each non-empty drop is expected to
                // carry an inventory.
                for (ContainerNode container : inventory.getAllItems()) {
                    items.add(new RewardList.Entry().setItem(container.getItem()).setCount(container.getCount()));
                }

                RewardsDialog dialog = new RewardsDialog(items);
                thiz.stageRef.addActor(dialog);
                dialog.animateIn();
            }
        });
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();

        header.setWidth(width);
        // The header spans the full width at a fixed y of 750 in this dialog's coordinates,
        // whatever the height.
        header.setPosition(0f, 750);
    }

    @Override
    public void onAttach() {
        super.onAttach();

        scrollArea.clearActions();
        // Fades the scroll area out over 0.2 seconds and then hides it; registerWithStage runs the
        // reverse.
        scrollArea.addAction(Actions.sequence(Actions.alpha(0f, 0.2f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        // Alpha is forced to 0 before showing so the fade-in starts transparent even if a fade-out
        // was cut short.
        scrollArea.getColor().a = 0f;
        scrollArea.clearActions();
        scrollArea.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.2f, Interpolation.sine)));
    }

    @Override
    public void showAnimated(Task screenEvent) {
        super.showAnimated(screenEvent);

        float width = getWidth();
        float height = getHeight();

        leaderPanel.setColor(ActorUtils2.COLOR_YELLOW);
        // Centered horizontally and 64 units below the vertical middle; for example, a height of
        // 1080 puts its center at y 476.
        leaderPanel.setPosition(width * 0.5f, height * 0.5f - 64f, Align.center);
        leaderPanel.addAction(fadeInAction());

        // Showing restarts the search count, like refreshView does.
        searchTimer = 0f;
    }

    @Override
    public void hideAnimated(Task screenEvent) {
        super.hideAnimated(screenEvent);

        leaderPanel.addAction(fadeOutAction());
    }

    @Override
    public void onTournamentAdded(TournamentData response) {

    }

    @Override
    public void onTournamentUpdated(TournamentData response) {

    }

    @Override
    public void onTournamentEnded(TournamentData response) {
        // Forwards only the end of the tournament this panel shows, and only while
        // isBackEventValid accepts the listener.
        if (response != null && (tournament != null && tournament.getTournamentId() == response.getId())) {
            if (isBackEventValid(listener)) {
                listener.onTournamentResult(response);
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Counts down and clamps at 0; for example, 0.1 minus a 0.3 frame ends at exactly 0.
        if (overlayTimer > 0) {
            overlayTimer -= delta;
            if (overlayTimer <= 0f) {
                overlayTimer = 0f;
            }
        }

        // While no enemy is assigned, asks the listener again every 5 seconds.
        if (isVisible()) {
            if (tournament != null && tournament.getEnemy() == null) {
                searchTimer += delta;
                if (searchTimer >= 5f) {
                    // Resetting to 0 drops the part of the frame past 5 seconds, so intervals can
                    // run slightly over 5 seconds.
                    searchTimer = 0;

                    if (isBackEventValid(listener)) {
                        listener.onSearchTimeout();
                    }
                }
            }
        }
    }

    @Handler
    public void onTournamentScheduleEvent(ValueHolder19.PrimaryHolder event) {

    }

    @Handler
    public void onTournamentStartEvent(ValueHolder19.TertiaryHolder event) {

    }

    @Handler
    public void onTournamentFinishEvent(ValueHolder19.SecondaryHolder event) {
        // Uses the same id match as onTournamentEnded, for finish events delivered by the event
        // bus.
        TournamentData item = event.getItem();
        if (item != null && (tournament != null && tournament.getTournamentId() == item.getId())) {
            if (isBackEventValid(listener)) {
                listener.onTournamentResult(item);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Unsubscribing stops bus events from reaching a disposed panel.
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Callers implement the four tournament callbacks. The dialog callbacks forward to
     * ItemHandlersKt: back press calls onStart, dismissal calls onStop, attach calls onResume and
     * showing calls onPause.
     */
    public static abstract class TournamentListener implements BaseDialog2.DialogCallback {

        public abstract void onTournamentResult(TournamentData response);

        public abstract void onSearchStarted();

        public abstract void onSearchTimeout();

        public abstract void onSearchCancelled();

        @Override
        public void onBackPressed() {
            ItemHandlersKt.onStart(this);
        }

        @Override
        public void onDismissed() {
            ItemHandlersKt.onStop(this);
        }

        @Override
        public void onAttached() {
            ItemHandlersKt.onResume(this);
        }

        @Override
        public void onShowing() {
            ItemHandlersKt.onPause(this);
        }
    }

}
