/*
 * Builds one track tile that switches between a locked look and an open look, based on the
 * remaining time of its DalneVoItem. A DefaultTimer advanced in act calls update through
 * timerListener. update recomputes isLocked, refreshes the countdown text and the best-time value,
 * swaps the background and cross-fades the overlay widgets. Touch handling reads isLocked, so the
 * tile flashes and notifies the listener only while it is open. The tile reports a fixed 634 by
 * 369 size.
 */
package mobi.sr.game.ui.challenge.tracklistitem;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.game.ui.utils.timer.TimerWidget;
import mobi.sr.logic.challenge.trailer.DalneVoItem;

public class TrackListItemWidget extends Table {

    private Image flash;
    private LockedWidget lockedWidget;
    private ChallengeIconWidget challengeIconWidget;
    private BestTimeWidget bestTimeWidget;

    private Drawable openedBgDrawable;
    private Drawable closedBgDrawable;
    private Image bg;

    boolean isLocked = true;

    private DalneVoItem challengeItem;
    private DefaultTimer timer;

    private TrackListItemWidgetListener listener;

    private TimerWidget.TimeContainer timeContainer = new TimerWidget.TimeContainer();

    public TrackListItemWidget(int type, DalneVoItem challengeItem) {
        TextureAtlas challengeAtlas = SRGame.getInstance().getAtlasByName("Challenge");
        // The region names are built from type, so type 2 gives "challenge_id1_track_id2_icon" and
        // "challenge_id1_track_id2_icon_locked".
        openedBgDrawable = new TextureRegionDrawable(challengeAtlas.findRegion("challenge_id1_track_id" + type + "_icon"));
        closedBgDrawable = new TextureRegionDrawable(challengeAtlas.findRegion("challenge_id1_track_id" + type + "_icon_locked"));

        // The tile starts with the locked background; update picks the actual one before the first
        // frame.
        bg = new Image(closedBgDrawable);
        Table itemBg = new Table();
        itemBg.add(bg).pad(0).grow();

        itemBg.setFillParent(true);
        addActor(itemBg);

        challengeItem.getBaseItem();

        this.challengeItem = challengeItem;

        timer = new DefaultTimer(1.0f);
        // timerListener is a field initializer, so it is already assigned when the constructor
        // body runs here.
        timer.setListener(timerListener);
        timer.start();

        lockedWidget = new LockedWidget();
        lockedWidget.setFillParent(true);
        lockedWidget.setVisible(false);
        // Each overlay starts hidden and at zero alpha, so the first showWidget call passes the
        // visibility check and fades it in from transparent.
        lockedWidget.getColor().a = 0;
        addActor(lockedWidget);

        challengeIconWidget = new ChallengeIconWidget();
        challengeIconWidget.setPosition(type);
        challengeIconWidget.setFillParent(true);
        challengeIconWidget.setVisible(false);
        challengeIconWidget.getColor().a = 0;
        addActor(challengeIconWidget);

        bestTimeWidget = new BestTimeWidget();
        bestTimeWidget.setFillParent(true);
        bestTimeWidget.setVisible(false);
        bestTimeWidget.getColor().a = 0;
        addActor(bestTimeWidget);

        // Runs once before the first timer event, so the tile shows the correct state immediately.
        update();

        flash = new Image(new RoundedColorDrawable(Color.valueOf("ffffff80"))) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // Additive blending brightens whatever lies beneath, and normal blending is
                // restored right after so later actors draw normally.
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };

        // Added last so it draws over every overlay; it is excluded from hit detection.
        flash.setTouchable(Touchable.disabled);
        flash.setAlpha(0.0f);
        flash.setFillParent(true);
        addActor(flash);

        addListeners();
    }


    private void addListeners() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only when unlocked means the tile receives the matching touchUp
                // only for presses that started while it was open.
                if (!isLocked) {
                    showFlash();
                    return true;
                }

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                hideFlash();
                // isLocked is checked again because update may have locked the tile between the
                // press and the release.
                if (!isLocked) {
                    if (listener != null) {
                        listener.onItemPressed(challengeItem);
                    }
                }
            }
        });
    }

    public TrackListItemWidget setListener(TrackListItemWidgetListener listener) {
        this.listener = listener;
        return this;
    }

    private void showFlash() {
        flash.clearActions();
        flash.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.1f, Interpolation.circleOut)));

    }

    private void hideFlash() {
        flash.clearActions();
        flash.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        timer.act(delta);
    }

    private void showWidget(final Actor actor) {
        // update calls this on every timer event, so an actor that is already visible is left
        // alone rather than restarting its fade.
        if (actor.isVisible()) {
            return;
        }

        actor.clearActions();
        actor.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
    }

    private void hideWidget(final Actor actor) {
        // Skips actors that are already hidden, so repeated updates do not restart the fade-out.
        if (!actor.isVisible()) {
            return;
        }

        actor.clearActions();
        actor.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine), Actions.hide()));
    }

    private DefaultTimer.DefaultTimerListener timerListener = new DefaultTimer.DefaultTimerListener() {
        @Override
        public void onTimerEvent(DefaultTimer timer) {
            update();
        }
    };

    public void update() {
        long remainingTime = challengeItem.getRemainingTime();
        final long bestTimeId = challengeItem.getBestTime();
        int timeState = 0;


        if (bestTimeId < -1L) {
            timeState = -1;
        } else if (bestTimeId == -1L) {
            timeState = 0;
        } else {
            timeState = 1;
        }

        // Any positive remaining time locks the tile; zero or a negative value opens it.
        isLocked = remainingTime > 0L;

        timeContainer.parse(remainingTime);

        // Each field has two digits, so 1 hour, 5 minutes and 9 seconds give the title followed by
        // "01:05:09".
        lockedWidget.setText(String.format("%s %02d:%02d:%02d",
                SRGame.getInstance().getString("L_CHALLENGE_COOLDOWN_WIDGET_TITLE"),
                timeContainer.getHours(),
                timeContainer.getMinutes(),
                timeContainer.getSeconds()));

        bestTimeWidget.setUserTime(bestTimeId);

        bg.setDrawable(isLocked ? closedBgDrawable : openedBgDrawable);

        // This branch decides which overlay fades in; bestTimeWidget is faded out in both
        // branches.
        if (isLocked) {
            hideWidget(challengeIconWidget);
            hideWidget(bestTimeWidget);
            showWidget(lockedWidget);
        } else {
            hideWidget(lockedWidget);
            hideWidget(bestTimeWidget);
            showWidget(challengeIconWidget);
        }


    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * The size is fixed, and the preferred sizes return these values, so layout always allots a
     * 634 by 369 tile.
     */
    @Override
    public float getHeight() {
        return 369.0f;
    }

    @Override
    public float getWidth() {
        return 634.0f;
    }

    /**
     * Receives the item when an open tile is released.
     */
    public static interface TrackListItemWidgetListener {
        void onItemPressed(DalneVoItem dalneVoItem);
    }
}
