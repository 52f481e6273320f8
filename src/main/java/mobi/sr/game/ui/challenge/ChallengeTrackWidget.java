/*
 * Builds a fixed-size card (486 by 331) for one challenge track out of layered actors in a single
 * container: a background image, three rows that share one 453 by 62 slot, a lock overlay and an
 * animated cup. setChallengeTrack is the entry point. It hides every layer and clears the row
 * animations, then shows only the layers that fit the track's state. A locked track gets the lock
 * row and overlay. An unlocked track gets an endless cross-fade between its distance/time row and
 * the player's best-time row, plus the cup when it is completed. draw and the click listener read
 * the same track field: a locked track is drawn through the gray shader and ignores clicks, while
 * an unlocked one shrinks while pressed and, on click, plays the sound and then notifies the
 * listener.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.challenge.BaseChallengeTrack;
import mobi.sr.logic.challenge.ChallengeTrack;

public class ChallengeTrackWidget extends Container {

    /**
     * Callback that receives the widget itself, so the receiver can read the track through
     * getChallengeTrack; the click listener below calls it only for a set, unlocked track.
     */
    public static interface ChallengeTrackWidgetListener {
        /**
         * Клик по виджиту
         * 
         * @param widget
         */
        public void clicked(ChallengeTrackWidget widget);
    }

    /**
     * Row shown for locked tracks: a localized prefix, the required level and a localized suffix,
     * left to right in one table row.
     */
    public static class LockTable extends Table {

        private AdaptiveLabel labelLockP1;
        private AdaptiveLabel labelLevel;
        private AdaptiveLabel labelLockP2;

        private LockTable() {
            super();

            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
            DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

            AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
            labelStyle.font = fontTahoma;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 32;

            AdaptiveLabelStyle neuropolStyle = new AdaptiveLabelStyle();
            neuropolStyle.font = fontNeuropol;
            neuropolStyle.fontColor = Color.WHITE;
            neuropolStyle.fontSize = 32;

            labelLockP1 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_LOCK_P1"), labelStyle);
            labelLevel = AdaptiveLabel.newInstance(neuropolStyle);
            labelLockP2 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_LOCK_P2"), labelStyle);

            add(labelLockP1);
            add(labelLevel);
            add(labelLockP2);
        }

        public static LockTable newInstance() {
            return new LockTable();
        }

        /**
         * setChallengeTrack fills this from the base track's level.
         */
        public void setLevel(int level) {
            labelLevel.setValue(level);
        }
    }

    /**
     * Row with the track's distance and meters unit on the left and its time and seconds unit on
     * the right; the empty expanding cell between the pairs pushes them to opposite edges.
     */
    public static class InfoTable extends Table {

        private AdaptiveLabel labelDistanceValue;
        private AdaptiveLabel labelDistanceUnit;
        private AdaptiveLabel labelTimeValue;
        private AdaptiveLabel labelTimeUnit;

        private InfoTable() {
            super();

            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
            DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

            AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
            AdaptiveLabelStyle neuropolStyle = new AdaptiveLabelStyle();

            padLeft(16).padRight(16);

            labelStyle.font = fontTahoma;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 32;

            neuropolStyle.font = fontNeuropol;
            neuropolStyle.fontColor = Color.WHITE;
            neuropolStyle.fontSize = 32;

            labelDistanceValue = AdaptiveLabel.newInstance(neuropolStyle);
            labelDistanceUnit = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_METERS"), labelStyle);
            labelTimeValue = AdaptiveLabel.newInstance(neuropolStyle);
            labelTimeUnit = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_SEC"), labelStyle);

            add(labelDistanceValue);
            add(labelDistanceUnit);
            add().expand();
            add(labelTimeValue);
            add(labelTimeUnit);
        }

        public static InfoTable newInstance() {
            return new InfoTable();
        }

        /**
         * Both numbers go through SRUtils.formatFloat2; the unit labels are fixed at construction
         * and never change.
         */
        public void setInfo(float distance, float time) {
            labelDistanceValue.setText(SRUtils.formatFloat2(distance));
            labelTimeValue.setText(SRUtils.formatFloat2(time));
        }
    }

    /**
     * Two fill-parent layers stacked in one container: a centered no-result message, and a row
     * with caption, best time and seconds unit; setNoResult and setTime each make exactly one of
     * them visible.
     */
    public static class MyResultTable extends Container {

        private AdaptiveLabel labelNoResult;

        private Table tableResult;
        private AdaptiveLabel labelMyResultText;
        private AdaptiveLabel labelMyResultValue;
        private AdaptiveLabel labelMyResultUnit;

        private MyResultTable() {
            super();

            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
            DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

            AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
            AdaptiveLabelStyle neuropolStyle = new AdaptiveLabelStyle();

            labelStyle.font = fontTahoma;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 32;

            neuropolStyle.font = fontNeuropol;
            neuropolStyle.fontColor = Color.WHITE;
            neuropolStyle.fontSize = 32;

            labelNoResult = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_NO_RESULT"), labelStyle);
            labelNoResult.setAlignment(Align.center);
            labelNoResult.setFillParent(true);
            addActor(labelNoResult);

            tableResult = new Table();
            tableResult.padLeft(16).padRight(16);

            labelMyResultText = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_MY_TIME"), labelStyle);
            labelMyResultValue = AdaptiveLabel.newInstance(neuropolStyle);
            labelMyResultUnit = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_WIDGET_SEC"), labelStyle);

            tableResult.add(labelMyResultText);
            tableResult.add().expand();
            tableResult.add(labelMyResultValue);
            tableResult.add(labelMyResultUnit);

            tableResult.setFillParent(true);
            addActor(tableResult);
        }

        public static MyResultTable newInstance() {
            return new MyResultTable();
        }

        public void setNoResult() {
            labelNoResult.setVisible(true);
            tableResult.setVisible(false);
        }

        /**
         * Also hides the message and shows the result row, so calling this after setNoResult is
         * enough to replace it.
         */
        public void setTime(float time) {
            labelNoResult.setVisible(false);
            tableResult.setVisible(true);
            labelMyResultValue.setText(SRUtils.formatFloat2(time));
        }
    }

    /**
     * Decoration for completed tracks: a flare and two stars drawn with the SCREEN effect, added
     * before the cup image so the cup is drawn over them.
     */
    public static class CupWidget extends Container {

        private EffectImage imageFlare;
        private EffectImage imageStar1;
        private EffectImage imageStar2;
        private Image imageCup;

        private CupWidget() {
            super();

            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Challenge.pack");

            // pack gives each effect image the size of its region, and layout needs that size to
            // center it.
            imageFlare = new EffectImage();
            imageFlare.setRegion(atlas.findRegion("challenge_track_cup_flare"));
            imageFlare.setEffectType(EffectImageType.SCREEN);
            imageFlare.pack();
            addActor(imageFlare);

            imageStar1 = new EffectImage();
            imageStar1.setRegion(atlas.findRegion("challenge_track_cup_star1"));
            imageStar1.setEffectType(EffectImageType.SCREEN);
            imageStar1.pack();
            addActor(imageStar1);

            imageStar2 = new EffectImage();
            imageStar2.setRegion(atlas.findRegion("challenge_track_cup_star2"));
            imageStar2.setEffectType(EffectImageType.SCREEN);
            imageStar2.pack();
            addActor(imageStar2);

            imageCup = new Image();
            imageCup.setRegion(atlas.findRegion("challenge_track_cup"));
            imageCup.setFillParent(true);
            // With Scaling.none the cup keeps its region size instead of being stretched to the
            // whole widget.
            imageCup.setScaling(Scaling.none);
            addActor(imageCup);

            setupAnimation();
        }

        /**
         * Each of the three images pulses its alpha between 1 and 0.25 over a 10-second cycle, 5
         * seconds down and 5 up with exp5 easing. The stars also turn endlessly at 90 degrees per
         * 5 seconds, in opposite directions. Alpha and rotation are separate forever actions on
         * the same actor, so they run in parallel.
         */
        private void setupAnimation() {
            imageFlare.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.25f, 5f, Interpolation.exp5), Actions.alpha(1f, 5f, Interpolation.exp5))));
            imageStar1.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.25f, 5f, Interpolation.exp5), Actions.alpha(1f, 5f, Interpolation.exp5))));
            imageStar1.addAction(Actions.forever(Actions.rotateBy(90f, 5f)));
            imageStar2.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.25f, 5f, Interpolation.exp5), Actions.alpha(1f, 5f, Interpolation.exp5))));
            imageStar2.addAction(Actions.forever(Actions.rotateBy(-90f, 5f)));
        }

        public static CupWidget newInstance() {
            return new CupWidget();
        }

        /**
         * Recenters the flare and stars on every layout and moves their origins to their own
         * centers, so the rotation turns them in place rather than around a corner; on a 486 by
         * 331 card each is centered at 243, 165.5.
         */
        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            float halfWidth = width * 0.5f;
            float halfHeight = height * 0.5f;

            imageFlare.setPosition(halfWidth, halfHeight, Align.center);
            imageStar1.setPosition(halfWidth, halfHeight, Align.center);
            imageStar2.setPosition(halfWidth, halfHeight, Align.center);

            imageFlare.setOrigin(Align.center);
            imageStar1.setOrigin(Align.center);
            imageStar2.setOrigin(Align.center);
        }
    }

    /**
     * May be null; the click handler checks before playing it.
     */
    private Sound soundClick;

    /**
     * Set from the base track's image name and emptied each time a track is set.
     */
    private Image background;

    private InfoTable infoTable;

    private MyResultTable myResultTable;

    private LockTable lockTable;

    private Image imageLock;

    private CupWidget cupWidget;

    /**
     * Kept so draw can ask whether the widget is visually pressed.
     */
    private ClickListener clickListener;

    private ChallengeTrackWidgetListener listener;

    /**
     * Null means no track: clicks do nothing and draw applies no shader or press effect.
     */
    private ChallengeTrack challengeTrack;

    /**
     * Конструктор по умолчанию
     */
    private ChallengeTrackWidget() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Challenge.pack");

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        background = new Image();
        background.setFillParent(true);
        addActor(background);

        infoTable = InfoTable.newInstance();
        addActor(infoTable);

        myResultTable = MyResultTable.newInstance();
        addActor(myResultTable);

        lockTable = LockTable.newInstance();
        addActor(lockTable);

        imageLock = new Image();
        imageLock.setRegion(atlas.findRegion("challenge_track_locked"));
        imageLock.setFillParent(true);
        imageLock.setScaling(Scaling.none);
        addActor(imageLock);

        cupWidget = new CupWidget();
        cupWidget.setFillParent(true);
        // Touches over the cup are not taken by its images.
        cupWidget.setTouchable(Touchable.disabled);
        addActor(cupWidget);

        addListeners();
    }

    /**
     * A click counts only when a track is set and not locked; the sound plays before the listener
     * is called.
     */
    private void addListeners() {
        addListener(clickListener = new ClickListener() {

            @Override
            public void clicked(InputEvent e, float x, float y) {
                super.clicked(e, x, y);
                if (challengeTrack != null && !challengeTrack.isLocked()) {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    if (listener != null) {
                        listener.clicked(ChallengeTrackWidget.this);
                    }
                }
            }
        });
    }

    public static ChallengeTrackWidget newInstance() {
        return new ChallengeTrackWidget();
    }

    /**
     * For a locked track the gray shader replaces the batch's current one for this subtree only,
     * and the previous shader is put back afterwards so later actors are not grayed. For an
     * unlocked, pressed track the scale is 0.95 for this one draw, around the center origin set in
     * layout, and then returns to 1 so the actor's real scale stays unchanged.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (challengeTrack != null) {
            if (challengeTrack.isLocked()) {
                ShaderProgram shader = batch.getShader();
                batch.setShader(SRGame.getInstance().getShaderGray());
                super.draw(batch, parentAlpha);
                batch.setShader(shader);
            } else {
                if (clickListener.isVisualPressed()) {
                    setScale(0.95f);
                    super.draw(batch, parentAlpha);
                    setScale(1.0f);
                } else {
                    super.draw(batch, parentAlpha);
                }
            }
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    /**
     * A center origin makes the press scale shrink toward the middle. The three rows get identical
     * bounds (17, 260, 453 by 62), so only visibility and alpha decide which one is seen.
     */
    @Override
    public void layout() {
        super.layout();

        setOrigin(Align.center);

        float offsetX = 17;
        float offsetY = 260;

        lockTable.setBounds(offsetX, offsetY, 453, 62);
        myResultTable.setBounds(offsetX, offsetY, 453, 62);
        infoTable.setBounds(offsetX, offsetY, 453, 62);
    }

    public ChallengeTrack getChallengeTrack() {
        return challengeTrack;
    }

    /**
     * Resetting every layer first means a widget reused for another track keeps no stale state.
     * clearActions removes the previous cross-fade before a new one is added, because forever
     * actions would otherwise pile up on the rows. Passing null leaves every layer hidden and the
     * background empty.
     */
    public void setChallengeTrack(ChallengeTrack challengeTrack) {
        this.challengeTrack = challengeTrack;

        background.setEmpty();
        imageLock.setVisible(false);
        cupWidget.setVisible(false);
        infoTable.setVisible(false);
        myResultTable.setVisible(false);
        lockTable.setVisible(false);
        infoTable.clearActions();
        myResultTable.clearActions();
        lockTable.clearActions();

        if (challengeTrack != null) {
            BaseChallengeTrack base = challengeTrack.getBase();

            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Challenge.pack");

            // A null or empty image name leaves the background empty from the reset above.
            if (base.getImage() != null && !base.getImage().isEmpty()) {
                background.setRegion(atlas.findRegion(base.getImage()));
            }
            if (challengeTrack.isLocked()) {
                lockTable.setVisible(true);
                lockTable.setLevel(base.getLevel());
                imageLock.setVisible(true);
            } else {
                if (challengeTrack.isCompleted()) {
                    cupWidget.setVisible(true);
                }

                infoTable.setVisible(true);
                // The info row starts fully opaque, as the shown half of the cross-fade.
                infoTable.setColor(1f, 1f, 1f, 1f);
                infoTable.setInfo(base.getDistance(), base.getTime());

                myResultTable.setVisible(true);
                // The result row starts fully transparent, as the hidden half of the cross-fade.
                myResultTable.setColor(1f, 1f, 1f, 0f);
                if (challengeTrack.isHasResult()) {
                    myResultTable.setTime(challengeTrack.getBestTime());
                } else {
                    myResultTable.setNoResult();
                }

                // Each row runs a 4-second loop: hold 1 s, fade 1 s, hold 1 s, fade back 1 s. The
                // result row runs the mirror sequence, so the two alphas swap together. For
                // example, between 1 s and 2 s the info row fades to 0 while the result row rises
                // to 1, and between 3 s and 4 s they swap back.
                infoTable.addAction(Actions.forever(Actions.sequence(Actions.delay(1f),
                        Actions.alpha(0f, 1f, Interpolation.exp10), Actions.delay(1f), Actions.alpha(1f, 1f, Interpolation.exp10))));
                myResultTable.addAction(Actions.forever(Actions.sequence(Actions.delay(1f),
                        Actions.alpha(1f, 1f, Interpolation.exp10), Actions.delay(1f), Actions.alpha(0f, 1f, Interpolation.exp10))));
            }
        }
    }

    /**
     * @param listener
     *            the listener to set
     */
    public void setListener(ChallengeTrackWidgetListener listener) {
        this.listener = listener;
    }

    /**
     * Fixed preferred size; the row bounds in layout are placed within this 486 by 331 area.
     */
    @Override
    public float getPrefHeight() {
        return 331;
    }

    @Override
    public float getPrefWidth() {
        return 486;
    }
}
