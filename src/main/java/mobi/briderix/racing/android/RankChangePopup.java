/*
 * Full-screen animated popup played when a DualSlotCounts event arrives on the game event bus. The
 * constructor subscribes it and stacks transparent layers: background, shine, badge group, message
 * group and a white overlay, then hides the popup. onChangedRankEvent picks sound, shine and
 * colours by isEnabled(), fills the badge and message groups and starts parallel animations. The
 * badge group's emblem peak calls back into the popup to flash the overlay and post REBUILD. The
 * shine's sequence ends by fading the whole popup out, resetting it and posting START_ANIM.
 * dispose() must be called to stop receiving events.
 */
package mobi.briderix.racing.android;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.touchable;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class RankChangePopup extends BaseGroup implements Disposable {

    /**
     * Fixed-size 220x245 box showing the old rank badge, then the new one, under a shine emblem.
     * buildBadges must run before animateIn, because emblem and both badges are null until then.
     */
    public static class RankBadgeGroup extends BaseGroup {
        public FinishListener callback;
        public ImageWidget badgeBefore;
        public ImageWidget badgeAfter;
        public ImageWidget emblem;

        public static void assignCallback(RankBadgeGroup group, FinishListener callback) {
            group.setCallback(callback);
        }

        public static void setRankData(RankBadgeGroup group, DualSlotCounts changedRank) {
            group.buildBadges(changedRank);
        }

        public static void playIntro(RankBadgeGroup group) {
            group.animateIn();
        }

        public final void setCallback(FinishListener callback) {
            this.callback = callback;
        }

        /**
         * Places the emblem, which is larger than the group, centred and overhanging. For example,
         * x = (220-244)*0.5 = -12 and y = (245-269)*0.3 = -7.2. After a 0.85s fade-in, the
         * callback runs first, then the badges swap. The swap is hidden under the fully opaque
         * emblem, which then fades out over 0.85s.
         */
        public final void animateIn() {
            final float width = getWidth();
            final float height = getHeight();
            emblem.setX((width - emblem.getWidth()) * 0.5f);
            emblem.setY((height - emblem.getHeight()) * 0.3f);
            emblem.addAction(sequence(fadeIn(0.85f, Interpolation.pow5Out), run(() -> {
                if (callback != null) callback.onFinish();

                badgeBefore.setVisible(false);
                badgeAfter.setVisible(true);
            }), fadeOut(0.85f, Interpolation.pow5In)));
        }

        /**
         * Each call creates and adds three actors. The new-rank badge starts hidden and the emblem
         * is added last, so it draws above both badges.
         */
        public final void buildBadges(DualSlotCounts changedRank) {
            badgeBefore = ChampionshipDrawables.createRankIcon(changedRank.getFirstSlot(), changedRank.getFirstCount());
            badgeBefore.setFillParent(true);
            addActor(badgeBefore);

            badgeAfter = ChampionshipDrawables.createRankIcon(changedRank.getSecondSlot(), changedRank.getSecondCount());
            badgeAfter.setVisible(false);
            badgeAfter.setFillParent(true);
            addActor(badgeAfter);

            emblem = ChampionshipDrawables.createShineBackground();
            emblem.setSize(244f, 269f);
            // Zero alpha makes the later fadeIn start from invisible.
            emblem.getColor().a = 0f;
            addActor(emblem);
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
         * Width and height are constants, so setSize calls never change what layout or the popup's
         * centring maths sees.
         */
        @Override
        public float getWidth() {
            return 220f;
        }

        @Override
        public float getHeight() {
            return 245f;
        }
    }

    /**
     * Fixed 789x179 banner. The label is added after its nine-patch background so it draws on top.
     */
    public static class RankMessageGroup extends BaseGroup {
        public static Color WIN_COLOR = Color.valueOf("1B2547");
        public static Color LOSE_COLOR = Color.valueOf("471B1B");

        public ImageWidget messageBackground;
        public AdaptiveLabel messageLabel;

        public RankMessageGroup() {
            messageBackground = new ImageWidget();
            messageBackground.setFillParent(true);

            messageLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 36f);
            messageLabel.setAlignment(Align.center);
            messageLabel.setFillParent(true);

            addActor(messageBackground);
            addActor(messageLabel);
        }

        public static void setRank(RankMessageGroup group, boolean up) {
            group.applyRank(up);
        }

        /**
         * A rank rise picks the blue patch, WIN_COLOR and the rank-up text; anything else picks
         * red, LOSE_COLOR and the rank-down text.
         */
        private void applyRank(boolean up) {
            final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
            if (up) {
                messageBackground.setNinePatch(atlas.createPatch("rank_changed_bg_blue"));
                messageLabel.setColor(WIN_COLOR);
                messageLabel.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "CHAMPIONSHIP_RANK_UP"));
            } else {
                messageBackground.setNinePatch(atlas.createPatch("rank_changed_bg_red"));
                messageLabel.setColor(LOSE_COLOR);
                messageLabel.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "CHAMPIONSHIP_RANK_DOWN"));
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

        @Override
        public float getWidth() {
            return 789f;
        }

        @Override
        public float getHeight() {
            return 179f;
        }
    }

    public interface FinishListener {
        void onFinish();
    }

    public static final Color BACKGROUND_COLOR = Color.valueOf("1E2A3AE5");

    public ImageWidget background;
    public ImageWidget shineIcon;
    public RankBadgeGroup rankBadge;
    public RankMessageGroup rankMessage;
    public ImageWidget overlay;

    /**
     * Set when an event starts the animation and cleared by resetPopup. The final runnable checks
     * it so the reset and START_ANIM post happen only while a run is marked active.
     */
    public boolean animating;

    /**
     * Child order is draw order. The white overlay is added last, so its flash covers every other
     * layer.
     */
    public RankChangePopup() {
        GameApp.getInstance().getEventBus().subscribe(this);

        background = new ImageWidget(new RoundedColorDrawable(BACKGROUND_COLOR));
        background.setFillParent(true);
        background.getColor().a = 0f;

        shineIcon = new ImageWidget();
        shineIcon.setSize(800f, 800f);
        shineIcon.setOrigin(Align.center);
        shineIcon.getColor().a = 0f;

        rankBadge = new RankBadgeGroup();
        // Runs when the badge emblem peaks. The overlay fades to white over about 0.255s, REBUILD
        // is posted while it is fully white, and then it fades back.
        rankBadge.setCallback(() -> {
            overlay.addAction(sequence(fadeIn(0.25500003f, Interpolation.sine),
                    run(() -> {
                        postState(LoadingPanel.UpdateRequest.UpdateType.REBUILD);
                    }),
                    fadeOut(0.25500003f, Interpolation.sine)));
        });

        rankMessage = new RankMessageGroup();

        overlay = new ImageWidget(new RoundedColorDrawable(Color.WHITE));
        overlay.setFillParent(true);
        overlay.getColor().a = 0f;

        addActor(background);
        addActor(shineIcon);
        addActor(rankBadge);
        addActor(rankMessage);
        addActor(overlay);

        setVisible(false);
    }

    /**
     * Calls now() on the publication returned by post, so MBassador delivers the request
     * synchronously.
     */
    public static void postState(LoadingPanel.UpdateRequest.UpdateType state) {
        GameApp.getInstance().getEventBus().post(new LoadingPanel.UpdateRequest(state)).now();
    }

    /**
     * Restores the state the constructor set up. Popup alpha goes back to 1 after the group-level
     * fadeOut, and touch is re-enabled for children after touchable(disabled). Layer alphas return
     * to 0, and pending actions are cleared so a later event starts clean.
     */
    private void resetPopup() {
        setTouchable(Touchable.childrenOnly);
        setVisible(false);
        animating = false;

        getColor().a = 1f;

        background.getColor().a = 0f;
        shineIcon.getColor().a = 0f;
        overlay.getColor().a = 0f;

        clearActions();
        background.clearActions();
        shineIcon.clearActions();
        overlay.clearActions();
    }

    @Override
    public void dispose() {
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Requires the popup to already be on a stage, since the stage size is read immediately.
     */
    @Handler
    public void onChangedRankEvent(DualSlotCounts changedRank) {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/RaceAnim.pack");
        final Stage parentStage = getStage();
        final float stageWidth = parentStage.getWidth();
        final float stageHeight = parentStage.getHeight();
        final boolean isUp = changedRank.isEnabled();

        Sound soundAlert = isUp ? GameApp.getInstance().getSound("sounds/drwng_upgrade_successed.mp3") :
            GameApp.getInstance().getSound("sounds/upgrade_failed.mp3");
        soundAlert.play();

        animating = true;

        final TextureRegion shineTex = isUp ? atlas.findRegion("shine_blue") : atlas.findRegion("shine_red");
        shineIcon.setDrawable(new TextureRegionDrawable(shineTex));

        RankBadgeGroup.setRankData(rankBadge, changedRank);

        RankMessageGroup.setRank(rankMessage, isUp);

        setVisible(true);

        background.addAction(fadeIn(0.85f, Interpolation.sine));

        // Centres the 800x800 shine horizontally and places it at 70% of the leftover height. On a
        // 1280x720 stage: x = (1280-800)*0.5 = 240 and y = (720-800)*0.7 = -56.
        shineIcon.setPosition((stageWidth - shineIcon.getWidth()) * 0.5f, (stageHeight - shineIcon.getHeight()) * 0.7f);
        // The timeline runs 0.85s fade-in, 1.7s pause and a 2.5s rotation of 150 degrees, about
        // 5.05s in all. The whole popup then fades out over 0.85s.
        shineIcon.addAction(sequence(fadeIn(0.85f, Interpolation.sine), delay(1.7f),
                Actions.rotateBy(150f, 2.5f, Interpolation.sine), run(() -> {
                    addAction(sequence(fadeOut(0.85f, Interpolation.sine),
                            touchable(Touchable.disabled), run(() -> {
                                if (!animating) return;
                                resetPopup();
                                postState(LoadingPanel.UpdateRequest.UpdateType.START_ANIM);
                            })));
        })));

        // The start y is stage width plus badge width. On 1280x720 that is 1500, above the visible
        // area, and the badge then slides down to 0.45*720 = 324 over 0.85s.
        rankBadge.setPosition((stageWidth - rankBadge.getWidth()) * 0.5f, stageWidth + rankBadge.getWidth());
        // getX() is read when the action is built, right after setPosition, so the badge moves
        // only vertically. playIntro starts once it lands.
        rankBadge.addAction(sequence(moveTo(rankBadge.getX(), stageHeight * 0.45f, 0.85f, Interpolation.sine),
                run(() -> RankBadgeGroup.playIntro(rankBadge))));

        // Starts at y = -789, below the stage, and rises to 19% of the stage height alongside the
        // badge.
        rankMessage.setPosition((stageWidth - rankMessage.getWidth()) * 0.5f, -rankMessage.getWidth());
        rankMessage.addAction(moveTo(rankMessage.getX(), stageHeight * 0.19f, 0.85f, Interpolation.sine));
    }
}
