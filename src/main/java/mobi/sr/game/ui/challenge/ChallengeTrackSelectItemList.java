/*
 * Builds one tile in a scene2d list of challenge tracks. The tile holds a flash overlay, a
 * background image and three panels: best time, locked and available. Each update() call hides all
 * three panels and shows one of them, chosen from the user's level and the track's best time. The
 * background region is chosen only once, in the constructor. A tap that is not disabled plays a
 * click sound, sends observer event 1 and calls the listener; any touch-down also starts a short
 * flash. The tile always reports a size of 634 by 368.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.text.DecimalFormat;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.logic.challenge.BaseChallengeTrack;
import mobi.sr.logic.challenge.ChallengeTrack;

/** Элемент списка треков испытаний */
public class ChallengeTrackSelectItemList extends Table implements IObservable {

    /** Виджет заблокированого трека */
    public static class UnavailableWidget extends Table {

        private Image bg;
        private AdaptiveLabel lockedMessage;

        /** Конструктор */
        public UnavailableWidget() {
            SRGame game = SRGame.getInstance();
            TextureAtlas atlas = game.getAtlasByName("Challenge");

            bg = new Image(atlas.findRegion("restricted_track"));
            bg.setFillParent(true);
            addActor(bg);

            // Created with no text; setLevel fills it in.
            lockedMessage = AdaptiveLabel.newInstance(
                    game.getFontCenturyGothicRegular(),
                    Color.WHITE,
                    34
            );
            // The large vertical padding keeps the message inside the middle of the
            // restricted-track art.
            pad(107, 28, 107, 28);
            add(lockedMessage);
        }

        /**
         * Устанавливает закрывающий уровень
         * @param requiredLevel закрывающий уровень
         */
        public void setLevel(int requiredLevel) {
            SRGame game = SRGame.getInstance();
            // Puts the first string, a line break, a space, the level and the second string
            // together, both strings in upper case; for level 12 that is "P1\n 12 P2", with P1 and
            // P2 being the upper-cased strings.
            String tx = String.format(
                    "%s\n %d %s",
                    game.getString("L_CHALLENGE_TRACK_WIDGET_LOCK_P1")
                            .toUpperCase(),
                    requiredLevel,
                    game.getString("L_CHALLENGE_TRACK_WIDGET_LOCK_P2")
                            .toUpperCase()
            );
            lockedMessage.setText(tx);
        }
    }

    /** Виджет лучшего времени */
    public static class BestTimeWidget extends Table {

        /**
         * Gives at most three fraction digits and drops trailing zeros, so 12.5 shows as "12.5",
         * 12.0 as "12" and 12.34567 as "12.346"; the decimal separator follows the default locale.
         */
        private DecimalFormat df = new DecimalFormat("#.###");

        private AdaptiveLabel goalLabel;
        private AdaptiveLabel bestLabel;
        private AdaptiveLabel goalLabelUnit;
        private AdaptiveLabel bestLabelUnit;
        private AdaptiveLabel goalTime;
        private AdaptiveLabel bestTime;
        private Image doneSign;
        private Table goalTable;
        private Table resultTable;

        /**
         * Конструктор
         *
         * @param track трек
         */
        public BestTimeWidget(ChallengeTrack track) {
            SRGame game = SRGame.getInstance();
            TextureAtlas atlas = game.getAtlasByName("Challenge");

            Image image = new Image(atlas.findRegion("time_widget_bg"));
            image.setFillParent(true);
            addActor(image);

            goalLabel = AdaptiveLabel.newInstance(game.getString("L_CHALLENGE_TRACK_WIDGET_GOAL_TIME"),
                    game.getFontCenturyGothicRegular(), Color.valueOf("dff1f5"), 32);
            bestLabel = AdaptiveLabel.newInstance(game.getString("L_CHALLENGE_TRACK_WIDGET_MY_TIME"),
                    game.getFontCenturyGothicRegular(), Color.valueOf("dff1f5"), 32);

            goalLabelUnit = AdaptiveLabel.newInstance(game.getString("L_CHALLENGE_TRACK_WIDGET_SEC"),
                    game.getFontCenturyGothicRegular(), Color.valueOf("dff1f5"), 26);
            bestLabelUnit = AdaptiveLabel.newInstance(game.getString("L_CHALLENGE_TRACK_WIDGET_SEC"),
                    game.getFontCenturyGothicRegular(), Color.valueOf("dff1f5"), 26);

            goalTime = AdaptiveLabel.newInstance(game.getFontSairaExtraCondencedRegular(),
                    Color.valueOf("dff1f5"), 65);
            bestTime = AdaptiveLabel.newInstance(game.getFontSairaExtraCondencedRegular(),
                    Color.valueOf("dff1f5"), 65);

            doneSign = new Image();
            // The icon is picked only once, from the track's values at build time; setBestTime
            // does not change it. A best time of -1 also satisfies this test, but update() never
            // shows this widget in that case.
            if(track.getBestTime() <= track.getTime()){
                doneSign.setDrawable(new TextureRegionDrawable(atlas.findRegion("icon_result_ok")));
            } else {
                doneSign.setDrawable(new TextureRegionDrawable(atlas.findRegion("icon_result_not_ok")));
            }

            goalTable = new Table();
            // The rounded strip sits only behind the goal row; the result row has no backing of
            // its own.
            Image goalBg = new Image(new RoundedColorDrawable(Color.valueOf("55617b")));
            goalBg.setFillParent(true);
            goalTable.addActor(goalBg);

            resultTable = new Table();

            goalTable.add(goalLabel).padLeft(20);
            goalTable.add(goalTime).expand().right();
            goalTable.add(goalLabelUnit).expandY().bottom().padRight(20).padBottom(8);

            resultTable.add(bestLabel).padLeft(20);
            resultTable.add(bestTime).expand().right();
            resultTable.add(bestLabelUnit).expandY().bottom().padRight(20).padBottom(21);

            Table calcTable = new Table();
            // The goal row is fixed at 64 high, and the result row takes whatever height is left.
            calcTable.add(goalTable).height(64).growX().center().row();
            calcTable.add(resultTable).grow().center().row();

            pad(15, 0, 25, 0);
            add(doneSign).padLeft(20).padRight(20);
            add(calcTable).grow();
        }

        /**
         * Устанавливает лучшее время
         *
         * @param bestTime лучшее время
         */
        public void setBestTime(float bestTime) {
            String tmp = df.format(bestTime);
            // Formatting with "%s" returns tmp unchanged.
            this.bestTime.setText(String.format("%s", tmp));
        }

        /**
         * Устанавливает время-цель
         *
         * @param goalTime время-цель
         */
        public void setGoalTime(float goalTime) {
            String tmp = df.format(goalTime);
            this.goalTime.setText(String.format("%s", tmp));
        }

        /**
         * Reports the fixed height as the preferred height too, so parent layouts always give this
         * widget 198.
         */
        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Overriding the getter means setHeight does not change what layouts read back.
         */
        @Override
        public float getHeight() {
            return 198;
        }
    }

    /** Виджет доступного трека */
    public static class AvailableWidget extends Table {

        private Image bg;
        private AdaptiveLabel levelLabel;
        private AdaptiveLabel challengeLabel;

        /** Конструктор */
        public AvailableWidget() {
            SRGame game = SRGame.getInstance();
            TextureAtlas atlas = game.getAtlasByName("Challenge");

            bg = new Image(atlas.findRegion("challenge_track_available"));
            bg.setFillParent(true);

            levelLabel = AdaptiveLabel.newInstance(
                    game.getFontSairaExtraCondencedRegular(),
                    Color.valueOf("f9df94"), 85);

            challengeLabel = AdaptiveLabel.newInstance(
                    game.getString("L_CHALLENGE_TITLE"), game.getFontCenturyGothicRegular(),
                    Color.valueOf("f9df94"), 40);

            // This table reports the texture's natural size as both its size and its preferred
            // size, so the art is never stretched to fit the cell.
            Table bgTable = new Table() {
                @Override
                public float getWidth() {
                    return bg.getPrefWidth();
                }

                @Override
                public float getHeight() {
                    return bg.getPrefHeight();
                }

                @Override
                public float getPrefWidth() {
                    return bg.getPrefWidth();
                }

                @Override
                public float getPrefHeight() {
                    return bg.getPrefHeight();
                }
            };
            bgTable.addActor(bg);
            // The wide side padding keeps the number inside the circle of the background art.
            bgTable.add(levelLabel).expand().center().pad(24, 136, 24, 136);

            // The art with the number fills the top; the title label sits on the row below it.
            add(bgTable).grow().row();
            add(challengeLabel).expandX().center().pad(5);
        }

        /** Устанавливает номер трека */
        public void setNumber(int number) {
            // Shows the index passed to the outer constructor, which serves as the track's number.
            levelLabel.setValue(number);
        }
    }

    /** Интерфейс слушателя нажатия по треку в списке */
    public interface ChallengeTrackSelectItemListListener {
        /**
         * Called after the sound and the observer event, and only for taps that update() did not
         * disable.
         */
        void onClicked(ChallengeTrackSelectItemList actor);
    }

    /* sound */
    private Sound soundClick;

    /* challenge track base */
    private BaseChallengeTrack baseTrack;

    /* challenge track */
    private ChallengeTrack challengeTrack;

    /* widgets */
    private Image bg;
    /**
     * These three panels overlap; update() decides which one is visible.
     */
    private AvailableWidget availableWidget;
    private BestTimeWidget bestTimeWidget;
    private UnavailableWidget unavailableWidget;
    /**
     * Drawn with additive blending so that it brightens the tile instead of covering it.
     */
    private Image flashImage;

    /* Индекс трека */
    private int index;

    /* Deactive */
    private boolean disabled;

    /* Наблюдатель */
    private Observable observable;

    /* Listener */
    private ChallengeTrackSelectItemListListener challengeTrackWidgetListener;

    /**
     * The track must be non-null and must have a base; a best time of -1 marks a track with no
     * recorded result. Children drawn by addActor follow the order they were added, so the flash
     * overlay starts at the back.
     */
    public ChallengeTrackSelectItemList(int index, ChallengeTrack track) {
        SRGame game = SRGame.getInstance();


        TextureAtlas atlas = game.getAtlasByName("Challenge");
        soundClick = game.getSound(SRSounds.BUTTON_CLICK);
        this.index = index;
        observable = new Observable();

        challengeTrack = track;
        baseTrack = challengeTrack.getBase();

        String imageName = baseTrack.getImage();

        // Computed once here; a later level-up does not swap the background unless the tile is
        // rebuilt.
        boolean lock = !checkLevel(baseTrack.getLevel())
                || challengeTrack.getBestTime() == -1;

        flashImage = new Image(new RoundedColorDrawable(Color.valueOf("aaaaaa"))){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // Switches the batch to additive blending for the overlay only, then restores
                // normal blending so that later actors draw as usual.
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };
        flashImage.setFillParent(true);
        // Stays hidden until flash() plays its animation.
        flashImage.setVisible(false);
        addActor(flashImage);

        // For an image name of "track3", the locked region is "track3_locked".
        bg = new Image(atlas.findRegion(imageName + (lock ? "_locked" : "")));
        bg.setFillParent(true);
        addActor(bg);

        Table resultWidgetTable = new Table();
        resultWidgetTable.setFillParent(true);
        bestTimeWidget = new BestTimeWidget(challengeTrack);
        resultWidgetTable.add(bestTimeWidget).expand().growX().center();
        addActor(resultWidgetTable);

        unavailableWidget = new UnavailableWidget();
        unavailableWidget.setFillParent(true);
        addActor(unavailableWidget);

        availableWidget = new AvailableWidget();
        availableWidget.setNumber(index);
        // This is the only panel placed in a layout cell; the others fill the whole tile.
        add(availableWidget).expand().center();

        addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // disabled starts as false, so taps work even before the first update().
                if (!disabled) {
                    if (soundClick != null) {
                        soundClick.play();
                    }

                    // Event id 1 with no extra arguments tells observers that the tile was tapped.
                    notifyEvent(ChallengeTrackSelectItemList.this, 1);

                    if(challengeTrackWidgetListener!=null){
                        challengeTrackWidgetListener.onClicked(ChallengeTrackSelectItemList.this);
                    }
                }
            }
        });

        // Returning true handles the touch. The flash runs on every touch-down, even while the
        // tile is disabled.
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                flash();
                return true;
            }
        });
    }

    public void flash() {
        // Brings the overlay above every child so that the flash covers the whole tile.
        flashImage.toFront();

        // Ignores a new touch while a fade is under way, that is while the overlay is visible with
        // alpha below 1; a hidden overlay, or one at full alpha, restarts.
        if(flashImage.isVisible()
                && flashImage.getColor().a < 1f)
            return;
        flashImage.clearActions();
        // Rises to full alpha over 0.1 s, fades to zero over 0.4 s, then hides, taking 0.5 s in
        // all. Because the color starts at alpha 1, the first flash skips the rise, while later
        // flashes rise from 0.
        flashImage.addAction(
                Actions.sequence(
                        Actions.show(),
                        Actions.alpha(1f, .1f, Interpolation.circleOut),
                        Actions.alpha(0f, .4f, Interpolation.sine),
                        Actions.hide()
                )
        );
    }

    /** Обновляет информацию трека */
    public void update() {
        // Hides every panel and clears disabled so that each call starts from the same state.
        availableWidget.setVisible(false);
        bestTimeWidget.setVisible(false);
        unavailableWidget.setVisible(false);
        disabled = false;

        // The level lock comes before the best-time cases: with user level 5 and track level 7,
        // the lock panel shows 7 and taps are ignored.
        if (!checkLevel(baseTrack.getLevel())) {
            disabled = true;
            unavailableWidget.setVisible(true);
            unavailableWidget.setLevel(baseTrack.getLevel());
        } else if (challengeTrack.getBestTime() == -1) {
            availableWidget.setVisible(true);
        } else if (challengeTrack.getBestTime() != -1) {
            // A track with a recorded result shows its best time next to the goal time from
            // getTime().
            bestTimeWidget.setBestTime(challengeTrack.getBestTime());
            bestTimeWidget.setGoalTime(challengeTrack.getTime());
            bestTimeWidget.setVisible(true);
        }
    }

    /**
     * Проверяет уровень
     * @param trackLevel уровень трека
     */
    public boolean checkLevel(int trackLevel) {
        // Equal levels pass, so a level 5 track opens at user level 5.
        return trackLevel <= SRGame.getInstance().getUser().getLevel();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * The getters for width and height return fixed values, so setSize has no effect on what
     * layouts read.
     */
    @Override
    public float getHeight() {
        return 368;
    }

    @Override
    public float getWidth() {
        return 634;
    }

    public ChallengeTrack getChallengeTrack() {
        return challengeTrack;
    }

    @Override
    public void addObserver(IObserver o) {
        // Observers are kept in the shared Observable that is created in the constructor.
        observable.addObserver(o);
    }

    @Override
    public void removeObserver(IObserver o) {
        observable.removeObserver(o);
    }

    @Override
    public void notifyEvent(Object sender, int id, Object... args) {
        observable.notifyEvent(sender, id, args);
    }

    /**
     * Only one listener is kept; each call replaces the one before, and null turns the callback
     * off.
     */
    public void setChallengeTrackWidgetListener(ChallengeTrackSelectItemListListener challengeTrackWidgetListener) {
        this.challengeTrackWidgetListener = challengeTrackWidgetListener;
    }
}
