/*
 * Shows one of four panels on the rival-selection screen, chosen from the user's top place and
 * rating-race counters: a leader banner for place 1, or else a cooldown countdown, an update
 * button, or a "no tries" message. show picks the panel from fresh User data, onPlaceChanged
 * switches panels only when the place moves into or out of 1, and hide animates every panel away.
 * The update button and the end of the cooldown report back through TopSelectEnemyMenuListener.
 * The nested widgets animate themselves: CooldownWidget polls the clock in act, and
 * TopLeaderWidget loops its banner effects.
 */
package mobi.sr.game.ui.menu.enemy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;
import mobi.sr.game.ui.SRActions;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.top.ITopListener;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

import org.joda.time.DateTimeUtils;

/**
 * Меню выбора соперника в топе
 */
public class TopSelectEnemyMenu extends MenuBase implements ITopListener {

    /**
     * Kept with its concrete type so the menu can call needsUpdate and updateClicked; setListener
     * also hands it to MenuBase.
     */
    private TopSelectEnemyMenuListener listener;

    private TopLeaderWidget topLeaderWidget;
    private SRTextButton buttonUpdate;
    private HasNoTryesWidget hasNoTryesWidget;
    private CooldownWidget cooldownWidget;

    /**
     * Last known top place, -1 until show reads it. Before any show, onPlaceChanged sees oldPlace
     * -1: a new place of 1 shows the leader banner, and any other place changes nothing.
     */
    private int place;

    public TopSelectEnemyMenu(GameStage stage) {
        super(stage, false);
        // Fills the menu and takes no touch input, so the banner never catches clicks meant for
        // actors under it.
        this.topLeaderWidget = TopLeaderWidget.newInstance();
        this.topLeaderWidget.setFillParent(true);
        this.topLeaderWidget.setVisible(false);
        this.topLeaderWidget.setTouchable(Touchable.disabled);
        addActor(topLeaderWidget);

        this.buttonUpdate = SRTextButton.newBlueButton(SRGame.getInstance()
                .getString("L_SELECT_ENEMY_MENU_UPDATE").toUpperCase(), 26f);
        // All four panels start hidden; show decides which one to reveal.
        this.buttonUpdate.setVisible(false);
        addActor(buttonUpdate);

        this.hasNoTryesWidget = HasNoTryesWidget.newInstance();
        this.hasNoTryesWidget.setVisible(false);
        // pack gives the panel its preferred size now, because showHasNoTryes centres it using
        // getWidth and getHeight.
        this.hasNoTryesWidget.pack();
        addActor(hasNoTryesWidget);

        this.cooldownWidget = CooldownWidget.newInstance();
        this.cooldownWidget.setVisible(false);
        this.cooldownWidget.pack();
        addActor(cooldownWidget);

        this.place = -1;
        addListeners();
    }

    /**
     * Routes button clicks and cooldown expiry to the menu listener; both go through checkListener
     * first.
     */
    private void addListeners() {
        buttonUpdate.addObserver(new IObserver() {
            @Override
            public void onEvent(Object emitter, int event, Object... args) {
                // 1 - click event
                if (event == 1
                        && checkListener(listener)) {
                    listener.updateClicked();
                }
            }
        });

        cooldownWidget.setListener(new CooldownWidget.CooldownWidgetListener() {

            @Override
            public void timeOut() {
                // The button slides in at once, but needsUpdate fires only after the cooldown
                // panel has finished sliding out, through the completion handler.
                showButtonUpdate();
                hideCooldown(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        if (checkListener(listener)) {
                            listener.needsUpdate();
                        }
                    }
                });
            }

        });
    }

    @Override
    public void show(CompleteHandler handler) {
        // The place is read again on every show, so changes made while the menu was hidden are
        // picked up.
        super.show(handler);
        User user = SRGame.getInstance().getUser();
        this.place = user.getTop().getPlace();
        // Place 1 wins over the race counters. Otherwise, with races left and a positive next
        // time, the cooldown runs. For example, next time 45000 counts down 45 s, because
        // CooldownWidget treats the value as milliseconds. With races left and a next time of 0 or
        // less, the button shows; with no races left, the no-tries panel shows.
        if (place == 1) {
            showTopLeader();
        } else {
            TimersAndCounters tc = user.getTimersAndCounters();
            if (tc.getCountRemain(TimersAndCounters.TimerType.RATING_RACE) > 0) {
                long time = tc.getNextTime(TimersAndCounters.TimerType.RATING_RACE);
                if (time > 0) {
                    showCooldown(time);
                } else {
                    showButtonUpdate();
                }
            } else {
                showHasNoTryes();
            }
        }
    }

    @Override
    public void hide(CompleteHandler handler) {
        // All four panels are sent away whichever one is visible. Hiding the cooldown also cancels
        // it, so timeOut cannot fire while the menu is hidden.
        super.hide(handler);
        hideButtonUpdate();
        hideTopLeader();
        hideHasNoTryes();
        hideCooldown(null);
    }

    /**
     * Rating changes do not affect this menu.
     */
    @Override
    public void onRatingChanged(int complexRating) {
    }

    @Override
    public void onPlaceChanged(int place) {
        // Only moves across place 1 change panels; a move from 5 to 3, for example, leaves the
        // current panel as it is.
        int oldPlace = this.place;
        this.place = place;
        if (this.place == 1) {
            if (oldPlace != 1) {
                showTopLeader();
                hideButtonUpdate();
                hideHasNoTryes();
                hideCooldown(null);
            }
        } else {
            // Leaving place 1 repeats show's choice, with one addition: when the button appears
            // straight away, needsUpdate is also sent. For example, from 1 to 2 with races left
            // and next time 0, the button shows and the listener is asked to refresh.
            if (oldPlace == 1) {
                hideTopLeader();
                TimersAndCounters tc = SRGame.getInstance().getUser()
                        .getTimersAndCounters();
                if (tc.getCountRemain(TimersAndCounters.TimerType.RATING_RACE) > 0) {
                    long time = tc.getNextTime(TimersAndCounters.TimerType.RATING_RACE);
                    if (time > 0) {
                        showCooldown(time);
                    } else {
                        showButtonUpdate();
                        if (checkListener(listener)) {
                            listener.needsUpdate();
                        }
                    }
                } else {
                    showHasNoTryes();
                }
            }
        }
    }

    /**
     * The button starts just past the right edge (x = width), 170 px below the top, and slides in
     * to 4 px from the right. clearActions drops any pending hide sequence, whose visible(false)
     * would otherwise run after this. Touch is turned back on only when the slide ends.
     */
    private void showButtonUpdate() {
        final float width = getWidth();

        this.buttonUpdate.setPosition(width, getHeight() - 170f);
        this.buttonUpdate.setTouchable(Touchable.disabled);
        this.buttonUpdate.clearActions();
        this.buttonUpdate.setVisible(true);
        this.buttonUpdate.addAction(Actions.sequence(
                moveToAction(width - this.buttonUpdate.getWidth() - 4f,
                        getHeight() - 170f),
                Actions.touchable(Touchable.enabled)));
    }

    /**
     * Touch is cut at once so the button cannot be clicked while it slides back past the right
     * edge; it turns invisible at the end.
     */
    private void hideButtonUpdate() {
        final float width = getWidth();

        this.buttonUpdate.setTouchable(Touchable.disabled);
        this.buttonUpdate.addAction(Actions.sequence(moveToAction(width,
                getHeight() - 170f), Actions.visible(false)));
    }

    /**
     * Alpha is reset to 0 and old actions cleared, so every show starts its fade from fully
     * transparent.
     */
    private void showTopLeader() {
        this.topLeaderWidget.setAlpha(0f);
        this.topLeaderWidget.setVisible(true);
        this.topLeaderWidget.clearActions();
        this.topLeaderWidget.addAction(Actions
                .sequence(transparent000Action()));
    }

    /**
     * Clearing the running fade-in first stops it from fighting the fade-out; visibility is turned
     * off only after the fade completes.
     */
    private void hideTopLeader() {
        this.topLeaderWidget.clearActions();
        this.topLeaderWidget.addAction(Actions.sequence(transparent100Action(),
                Actions.visible(false)));
    }

    /**
     * The panel is centred horizontally, placed just below the bottom edge (y = -height) and slid
     * to the centre. For example, with a 1280x720 menu and a 960x265 panel, it moves from (160,
     * -265) to (160, 227.5).
     */
    private void showHasNoTryes() {
        final float width = getWidth();
        final float height = getHeight();
        this.hasNoTryesWidget.clearActions();
        this.hasNoTryesWidget.setVisible(true);
        this.hasNoTryesWidget.setPosition(
                (width - this.hasNoTryesWidget.getWidth()) * 0.5f,
                -this.hasNoTryesWidget.getHeight());
        this.hasNoTryesWidget.addAction(Actions.sequence(moveToAction(
                (width - this.hasNoTryesWidget.getWidth()) * 0.5f,
                (height - this.hasNoTryesWidget.getHeight()) * 0.5f)));
    }

    /**
     * Reverse of the show slide: back below the bottom edge, then invisible.
     */
    private void hideHasNoTryes() {
        final float width = getWidth();
        this.hasNoTryesWidget.addAction(Actions.sequence(moveToAction(
                (width - this.hasNoTryesWidget.getWidth()) * 0.5f,
                -this.hasNoTryesWidget.getHeight()), Actions.visible(false)));
    }

    /**
     * Same slide-in as the no-tries panel; the countdown starts from now, with time taken as
     * milliseconds remaining.
     */
    private void showCooldown(long time) {
        final float width = getWidth();
        final float height = getHeight();
        this.cooldownWidget.clearActions();
        this.cooldownWidget.setVisible(true);
        this.cooldownWidget.setPosition(
                (width - this.cooldownWidget.getWidth()) * 0.5f,
                -this.cooldownWidget.getHeight());
        this.cooldownWidget.addAction(Actions.sequence(moveToAction(
                (width - this.cooldownWidget.getWidth()) * 0.5f,
                (height - this.cooldownWidget.getHeight()) * 0.5f)));
        this.cooldownWidget.start(time);
    }

    /**
     * cancel runs before the slide so act stops polling and timeOut cannot fire again during the
     * exit; the handler runs after the panel is invisible.
     */
    private void hideCooldown(CompleteHandler handler) {
        final float width = getWidth();
        this.cooldownWidget.cancel();
        this.cooldownWidget.addAction(Actions.sequence(moveToAction(
                (width - this.cooldownWidget.getWidth()) * 0.5f,
                -this.cooldownWidget.getHeight()), Actions.visible(false),
                SRActions.complete(handler)));
    }

    /**
     * Stored both in MenuBase and locally, so the menu can call the methods specific to this
     * listener.
     */
    public void setListener(TopSelectEnemyMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Countdown panel: a wrapped title above a row of time labels that setTime rebuilds as the
     * time changes.
     */
    public static class CooldownWidget extends BackgroundTable {

        public interface CooldownWidgetListener {
            public void timeOut();
        }

        private AdaptiveLabel labelTitle;
        private AdaptiveLabel labelHour;
        private AdaptiveLabel labelSp1;
        private AdaptiveLabel labelMin;
        private AdaptiveLabel labelSp2;
        private AdaptiveLabel labelSec;

        private Table table;

        /**
         * duration is in milliseconds and timestamp is the start time from DateTimeUtils; the time
         * left is duration minus the time elapsed since timestamp.
         */
        private long duration;
        private long timestamp;

        private CooldownWidgetListener listener;

        private SRUtils.FormattedTime formattedTime;

        private int secs;
        /**
         * True while no countdown is pending. start sets it false; expiry or cancel sets it back.
         * It starts true, so a widget that was never started does nothing in act.
         */
        private boolean isHandled;

        private CooldownWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlas(
                    "atlas/Enemy.pack");
            DistanceFieldFont font = SRGame.getInstance()
                    .getFontCenturyGothicRegular();
            setPatch(atlas.createPatch("frame_blue_bg"));

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = font;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 48f;

            this.labelTitle = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_SELECT_ENEMY_MENU_COOLDOWN_TITLE"),
                    labelStyle);
            this.labelTitle.setAlignment(Align.center);
            this.labelTitle.setWrap(true);

            AdaptiveLabel.AdaptiveLabelStyle labelStyleTime = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyleTime.font = font;
            labelStyleTime.fontColor = new Color(0x3DF500FF);
            labelStyleTime.fontSize = 48f;

            this.labelHour = AdaptiveLabel.newInstance(labelStyleTime);
            this.labelSp1 = AdaptiveLabel.newInstance(":", labelStyleTime);
            this.labelMin = AdaptiveLabel.newInstance(labelStyleTime);
            this.labelSp2 = AdaptiveLabel.newInstance(":", labelStyleTime);
            this.labelSec = AdaptiveLabel.newInstance(labelStyleTime);

            // The padded root holds two rows: the title, stretched across, and the inner table of
            // time labels.
            Table table = getRoot();
            table.pad(24f);

            this.table = new Table();

            table.add(this.labelTitle).padBottom(16f).growX().row();
            table.add(this.table).row();

            this.formattedTime = new SRUtils.FormattedTime();
            this.secs = -1;
            setPrefWidth(960f);
            setPrefHeight(265f);
            this.isHandled = true;
        }

        public static CooldownWidget newInstance() {
            return new CooldownWidget();
        }

        @Override
        public void act(float delta) {
            super.act(delta);

            // timeOut fires once per start. For example, after start(5000) at 1000 ms, a frame at
            // 7000 ms gives remain -1000, which is clamped to 0. The labels show zero, the
            // listener is told, and isHandled stops any repeat.
            if (!isHandled) {
                final long nowTime = DateTimeUtils.currentTimeMillis();
                final long deltaTime = nowTime - timestamp;
                final long remain = duration - deltaTime;

                long showTime = remain < 0 ? 0 : remain;
                setTime(showTime);
                if (showTime <= 0) {
                    if (listener != null) {
                        listener.timeOut();
                    }
                    this.isHandled = true;
                }
            }
        }

        public void setListener(CooldownWidgetListener listener) {
            this.listener = listener;
        }

        /**
         * formattedTime is reused to avoid allocating each frame. The table is cleared and filled
         * again: hours and a separator only when timeHour is above 0, then minutes and seconds
         * padded to two digits in cells at least 130 px wide. For example, partMin 4 and partSec 7
         * show as 04:07.
         */
        private void setTime(long time) {
            SRUtils.formatTime(this.formattedTime, time);
            if (this.secs != this.formattedTime.timeSec) {
                this.table.clear();
                if (this.formattedTime.timeHour > 0) {
                    this.labelHour.setValue(this.formattedTime.timeHour);
                    this.labelHour.setAlignment(Align.center);
                    this.table.add(this.labelHour);
                    this.table.add(this.labelSp1);
                }
                this.labelMin.setFormatText("%02d", this.formattedTime.partMin);
                this.labelMin.setAlignment(Align.center);
                this.table.add(this.labelMin).minWidth(130f);
                this.table.add(this.labelSp2);
                this.labelSec.setFormatText("%02d", this.formattedTime.partSec);
                this.labelSec.setAlignment(Align.center);
                this.table.add(this.labelSec).minWidth(130f);
            }
        }

        /**
         * Restarting replaces any running countdown, since both the start time and the duration
         * are overwritten.
         */
        public void start(long ms) {
            this.timestamp = DateTimeUtils.currentTimeMillis();
            this.duration = ms;
            this.isHandled = false;
        }

        /**
         * Only stops polling; the labels keep the last value drawn.
         */
        public void cancel() {
            this.isHandled = true;
        }

    }

    /**
     * Static panel with one wrapped, centred message, using the same frame, font and preferred
     * size as the cooldown panel so both slide in the same way.
     */
    public static class HasNoTryesWidget extends BackgroundTable {

        private AdaptiveLabel labelText;

        private HasNoTryesWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlas(
                    "atlas/Enemy.pack");
            DistanceFieldFont font = SRGame.getInstance()
                    .getFontCenturyGothicRegular();

            setPatch(atlas.createPatch("frame_blue_bg"));

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = font;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 48f;

            this.labelText = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_SELECT_ENEMY_MENU_HAS_NO_TRYES"), labelStyle);
            this.labelText.setAlignment(Align.center);
            this.labelText.setWrap(true);

            Table table = getRoot();
            table.pad(24f);
            table.add(this.labelText).growX();

            setPrefWidth(960f);
            setPrefHeight(265f);
        }

        public static HasNoTryesWidget newInstance() {
            return new HasNoTryesWidget();
        }

    }

    /**
     * Leader banner: scrolling lines behind a title strip, two light flashes sweeping across its
     * edges, and an animated arm badge below it.
     */
    public static class TopLeaderWidget extends Container {

        public static class LinesWidget extends Widget {

            /**
             * Scroll speed of the line texture, in pixels per second.
             */
            private static final float SPEED = 250f;

            private TextureRegion region;

            private float offset;

            private LinesWidget() {
                this.region = SRGame.getInstance()
                        .getAtlas("atlas/Enemy.pack")
                        .findRegion("leader_line");

                this.offset = 0f;
            }

            public static LinesWidget newInstance() {
                return new LinesWidget();
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                Color col = getColor();
                batch.setColor(col.r, col.g, col.b, col.a * parentAlpha);
                final float x = getX();
                final float y = getY();
                final float width = getWidth();
                final float height = getHeight();
                final float lineW = this.region.getRegionWidth();
                final float lineH = this.region.getRegionHeight();

                // offset stays in [0, lineW), so the tiles start one tile to the left and shift
                // right, wrapping without a gap. For example, with lineW 100, width 300 and offset
                // 30, tiles are drawn at -70, 30, 130, 230 and 330.
                for (float lX = -lineW + this.offset; lX < width + lineW; lX += lineW) {
                    batch.draw(this.region, lX, y, lineW, lineH);
                }
            }

            @Override
            public void act(float delta) {
                super.act(delta);

                // The modulo keeps offset inside one tile width. For example, offset 90 plus 0.1 s
                // × 250 gives 115, which wraps to 15 for a 100 px region.
                this.offset += delta * SPEED;
                this.offset %= this.region.getRegionWidth();
            }

            @Override
            public float getPrefWidth() {
                return this.region.getRegionWidth();
            }

            @Override
            public float getPrefHeight() {
                return this.region.getRegionHeight();
            }

        }

        /**
         * Badge built from three images of the same size stacked in order: a base ring, a ring
         * that pulses with a screen effect, and an arm that jumps and wobbles.
         */
        public static class ArmWidget extends Container {

            private Image imageRound1;
            private EffectImage imageRound2;
            private Image imageArm;

            private ArmWidget() {
                TextureAtlas atlas = SRGame.getInstance().getAtlas(
                        "atlas/Enemy.pack");

                this.imageRound1 = new Image();
                this.imageRound1.setMinPref(true);
                this.imageRound1.setRegion(atlas.findRegion("leader_round1"));
                addActor(this.imageRound1);

                this.imageRound2 = new EffectImage();
                this.imageRound2.setEffectType(EffectImageType.SCREEN);
                this.imageRound2.setMinPref(true);
                this.imageRound2.setRegion(atlas.findRegion("leader_round2"));
                addActor(this.imageRound2);

                this.imageArm = new Image();
                this.imageArm.setMinPref(true);
                this.imageArm.setRegion(atlas.findRegion("leader_arm"));
                addActor(this.imageArm);

                addActions();
            }

            private void addActions() {
                // Pulse cycle of 4 s: fade out over 1.25 s, hold 0.75 s, fade in over 1.25 s, hold
                // 0.75 s.
                this.imageRound2.addAction(Actions.forever(Actions.sequence(
                        Actions.alpha(0f, 1.25f, Interpolation.exp5),
                        Actions.delay(0.75f),
                        Actions.alpha(1f, 1.25f, Interpolation.exp5),
                        Actions.delay(0.75f))));

                // Each loop waits 2.5 s, lifts the arm 15 px in 0.15 s, then drops it over 0.4 s
                // while it tilts to -10°, +10° and back to 0° (0.1 + 0.2 + 0.1 s). One loop takes
                // 3.05 s.
                this.imageArm
                        .addAction(Actions.forever(Actions.sequence(
                                Actions.delay(2.5f),
                                Actions.moveTo(0f, 15f, 0.15f,
                                        Interpolation.pow2),
                                Actions.parallel(Actions.moveTo(0f, 0f, 0.4f,
                                        Interpolation.pow2),
                                        Actions.sequence(
                                                Actions.rotateTo(-10f, 0.1f,
                                                        Interpolation.pow2),
                                                Actions.rotateTo(10f, 0.2f,
                                                        Interpolation.pow2),
                                                Actions.rotateTo(0f, 0.1f,
                                                        Interpolation.pow2))))));
            }

            public static ArmWidget newInstance() {
                return new ArmWidget();
            }

            @Override
            public void layout() {
                super.layout();
                final float width = getWidth();
                final float height = getHeight();
                this.imageRound1.setSize(width, height);
                this.imageRound2.setSize(width, height);
                this.imageArm.setSize(width, height);
                // The pivot sits at 35% of the height, so the wobble turns around that point
                // instead of the centre.
                this.imageArm.setOrigin(width * 0.5f, height * 0.35f);
            }

            /**
             * The preferred size comes from the base ring image, so pack in TopLeaderWidget sizes
             * the whole badge to it.
             */
            @Override
            public float getPrefWidth() {
                return this.imageRound1.getPrefWidth();
            }

            @Override
            public float getPrefHeight() {
                return this.imageRound1.getPrefHeight();
            }

        }

        private LinesWidget linesWidget;
        private Image background;
        private AdaptiveLabel labelLeader;
        private EffectImage leaderFlashUp;
        private EffectImage leaderFlashDown;

        private ArmWidget armWidget;

        private TopLeaderWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlas(
                    "atlas/Enemy.pack");
            DistanceFieldFont font = SRGame.getInstance()
                    .getFontCenturyGothicRegular();

            this.linesWidget = LinesWidget.newInstance();
            addActor(this.linesWidget);

            this.background = new Image();
            this.background.setRegion(atlas.findRegion("leader_title_bg"));
            this.background.setMinPref(true);
            addActor(this.background);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = font;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 72f;

            this.labelLeader = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_ENEMY_STAGE_YOU_TOP_LEADER"), labelStyle);
            this.labelLeader.setAlignment(Align.center);
            addActor(this.labelLeader);

            this.leaderFlashUp = new EffectImage();
            this.leaderFlashUp.setEffectType(EffectImageType.SCREEN);
            this.leaderFlashUp.setRegion(atlas.findRegion("leader_flash"));
            this.leaderFlashUp.pack();
            this.leaderFlashUp.setOrigin(Align.center);
            addActor(this.leaderFlashUp);

            this.leaderFlashDown = new EffectImage();
            this.leaderFlashDown.setEffectType(EffectImageType.SCREEN);
            this.leaderFlashDown.setRegion(atlas.findRegion("leader_flash"));
            this.leaderFlashDown.pack();
            this.leaderFlashDown.setOrigin(Align.center);
            addActor(this.leaderFlashDown);

            this.armWidget = ArmWidget.newInstance();
            this.armWidget.pack();
            addActor(armWidget);
        }

        public static TopLeaderWidget newInstance() {
            return new TopLeaderWidget();
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }

        /**
         * The title strip spans the full width, centred vertically and raised 64 px; the label
         * covers it exactly. The lines are centred on the strip's middle, and the arm is centred
         * horizontally 36 px below the strip. For example, with height 720 and a 200 px strip, the
         * strip's y is 324.
         */
        @Override
        public void layout() {
            super.layout();
            final float width = getWidth();
            final float height = getHeight();

            this.background.setSize(width, this.background.getPrefHeight());
            this.background.setPosition(0f,
                    (height - this.background.getHeight()) * 0.5f + 64f);

            this.labelLeader.setSize(this.background.getWidth(),
                    this.background.getHeight());
            this.labelLeader.setPosition(this.background.getX(),
                    this.background.getY());

            this.linesWidget.setSize(width, this.linesWidget.getPrefHeight());
            this.linesWidget.setPosition(0f, this.background.getY()
                    + this.background.getHeight() * 0.5f
                    - this.linesWidget.getHeight() * 0.5f);

            this.armWidget.setPosition(
                    (width - this.armWidget.getWidth()) * 0.5f,
                    this.background.getY() - this.armWidget.getHeight() - 36f);

            // Both flash loops restart on every layout, because their setup clears old actions;
            // this keeps their paths in step with the new size.
            addFlashDown();
            addFlashUp();
        }

        /**
         * The flash starts at scale 0, centred on the left edge at the strip's bottom. After 2 s
         * it grows to full size in 0.5 s while crossing to past the right edge in 1 s, then
         * schedules itself again, so one cycle takes 3 s. The target x is fixed when each cycle is
         * scheduled.
         */
        private void addFlashDown() {
            final float width = getWidth();

            this.leaderFlashDown.setScale(0f);
            this.leaderFlashDown.clearActions();

            this.leaderFlashDown.setPosition(
                    -this.leaderFlashDown.getWidth() * 0.5f, this.background
                            .getY() - this.leaderFlashDown.getHeight() * 0.5f);

            this.leaderFlashDown.addAction(Actions.sequence(Actions
                    .delay(2f), Actions.parallel(
                    Actions.scaleTo(1f, 1f, 0.5f, Interpolation.linear),
                    Actions.moveTo(
                            width + this.leaderFlashDown.getWidth(),
                            this.background.getY()
                                    - this.leaderFlashDown.getHeight() * 0.5f,
                            1f, Interpolation.linear)), Actions
                    .run(new Runnable() {

                        @Override
                        public void run() {
                            addFlashDown();
                        }

                    })));
        }

        /**
         * Mirror of the lower flash along the strip's top edge, from the right edge to past the
         * left. It waits 2.5 s, so its 3.5 s cycle drifts against the lower one.
         */
        private void addFlashUp() {
            final float width = getWidth();

            this.leaderFlashUp.setScale(0f);
            this.leaderFlashUp.clearActions();

            this.leaderFlashUp.setPosition(
                    width - this.leaderFlashUp.getWidth() * 0.5f,
                    this.background.getTop() - this.leaderFlashUp.getHeight()
                            * 0.5f);

            this.leaderFlashUp.addAction(Actions.sequence(Actions.delay(2.5f),
                    Actions.parallel(
                            Actions.scaleTo(1f, 1f, 0.5f, Interpolation.linear),
                            Actions.moveTo(-this.leaderFlashUp.getWidth(),
                                    this.background.getTop()
                                            - this.leaderFlashUp.getHeight()
                                            * 0.5f, 1f, Interpolation.linear)),

                    Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            addFlashUp();
                        }

                    })));
        }

    }

    /**
     * needsUpdate is sent when the menu decides the rival list should be refreshed, either after
     * the cooldown ends or after leaving place 1 with a race available right away; updateClicked
     * is sent on an update button click.
     */
    public static abstract class TopSelectEnemyMenuListener extends
            MenuBase.AbstractMenuBaseListener {

        public abstract void needsUpdate();

        public abstract void updateClicked();

    }

}
