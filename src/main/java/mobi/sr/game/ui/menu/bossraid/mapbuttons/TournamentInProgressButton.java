/*
 * Builds a map tile for a running clan tournament: an image on the left and, over a shaded
 * backdrop, a countdown with a progress bar above the participant count and the car class.
 * update(ClanTournament) pushes one tournament into the timer, class and participant widgets. It
 * must run before the tile first acts, because the timer widget reads the stored tournament on
 * every frame. A press scales the image down, a click on an enabled tile sends event code 1 to the
 * observers and plays the click sound, and disabling the tile also fades it.
 */
package mobi.sr.game.ui.menu.bossraid.mapbuttons;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.game.ui.utils.ProgressBar;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.clan_tournament.ClanTournament;

public class TournamentInProgressButton extends Table implements IObservable
{
    private Observable observable;

    private Image imageInProgress;
    /**
     * Read by the touchDown and click listeners; setDisabled also ties it to the tile's alpha.
     */
    private boolean isDisabled = false;

    private ClassNameWidget classNameWidget;
    private TimerWidget timerWidget;
    private ClanTournamentParticipantsWidget participantsWidget;

    private Sound soundClick;

    public TournamentInProgressButton()
    {
        TextureAtlas mapAtlas = SRGame.getInstance().getAtlasByName("Map");
        observable = new Observable();

        timerWidget = new TimerWidget();

        classNameWidget = new ClassNameWidget();

        imageInProgress = new Image(mapAtlas.findRegion("icon_tournament_inprogress"));

        participantsWidget = new ClanTournamentParticipantsWidget();

        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
        Image titleBackground = new Image(commonAtlas.findRegion("txt_shade"));
        titleBackground.setFillParent(true);

        Table labelT = new Table();
        labelT.addActor(titleBackground);

        // The timer spans both columns of the caption table, so the participants and class widgets
        // sit side by side in the row below it.
        labelT.add(timerWidget).colspan(2).growX().row();
        labelT.add(participantsWidget).padRight(5f);
        labelT.add(classNameWidget);
        add(imageInProgress).size(200f);
        add(labelT);

        addListeners();

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
    }

    /**
     * Expects a non-null tournament whose car class string and subclass are also non-null, since
     * the class widget lowercases the one and switches on the other.
     */
    public void update(ClanTournament clanTournament)
    {
        timerWidget.update(clanTournament);
        classNameWidget.update(clanTournament.getCarClass(), clanTournament.getSubClass());
        participantsWidget.update(clanTournament.getParticipants());
    }

    private void addListeners()
    {
        addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                if (isDisabled)
                {
                    return false;
                }

                imageInProgress.setOrigin(Align.center);
                imageInProgress.setScale(0.9f);
                return true;
            }

            // Unlike touchDown, this does not check the disabled flag, so a press accepted while
            // enabled is restored to full scale even if the tile was disabled in between.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                imageInProgress.setOrigin(Align.center);
                imageInProgress.setScale(1.0f);
            }
        });

        addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                if (!isDisabled())
                {
                    notifyEvent(TournamentInProgressButton.this, 1);
                    if (soundClick != null)
                    {
                        soundClick.play();
                    }
                }
            }
        });
    }

    public boolean isDisabled()
    {
        return isDisabled;
    }

    public void setDisabled(boolean disabled)
    {
        isDisabled = disabled;
        // Alpha is 0.8 when disabled and 1 when enabled; scene2d multiplies a group's alpha into
        // its children when drawing, so the whole tile dims.
        getColor().a = isDisabled ? 0.8f : 1f;
    }

    @Override
    public void addObserver(IObserver observer)
    {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer)
    {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int event, Object... args)
    {
        observable.notifyEvent(source, event, args);
    }

    /**
     * Shows a users icon next to a participant count that update formats in parentheses.
     */
    public static class ClanTournamentParticipantsWidget extends Table
    {
        private TextureAtlas atlasCommon;

        private Image usersImage;
        private AdaptiveLabel usersLabel;

        public ClanTournamentParticipantsWidget()
        {
            atlasCommon = SRGame.getInstance().getAtlasCommon();

            usersImage = new Image(atlasCommon.findRegion("icon_users"));
            usersLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString(""),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);

            padBottom(10);

            add(usersImage).size(48).padRight(5f);
            add(usersLabel);
        }

        public void update(long users)
        {
            // A count of 12 is shown as (12); no localization or number formatting is applied.
            usersLabel.setText("(" + users + ")");
        }
    }

    /**
     * Shows the car class as an icon from the common atlas and the subclass as an upper-cased
     * localized word.
     */
    public static class ClassNameWidget extends Table
    {
        private TextureAtlas atlasCommon;

        private Image carClassImage;
        private AdaptiveLabel subClassLabel;

        public ClassNameWidget()
        {
            atlasCommon = SRGame.getInstance().getAtlasCommon();

            carClassImage = new Image(atlasCommon.findRegion("car_class_a"));
            subClassLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("STOCK"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);

            padBottom(10);

            add(carClassImage).size(48).padRight(5f);
            add(subClassLabel);
        }

        public void update(String carClass, SubClass subClass)
        {
            // The region name is built from the lower-cased class, so a class "B" looks up
            // car_class_b; a null carClass throws here.
            carClassImage.setRegion(atlasCommon.findRegion("car_class_" + carClass.toLowerCase()));

            // Switching on a null subClass throws NullPointerException. CUSTOM is shown with the
            // ANY string key, and any constant not listed falls back to STOCK.
            switch (subClass)
            {
                case CUSTOM:
                    subClassLabel.setText(SRGame.getInstance().getString("ANY").toUpperCase());
                    break;
                case STOCK:
                    subClassLabel.setText(SRGame.getInstance().getString("STOCK").toUpperCase());
                    break;
                case STREET:
                    subClassLabel.setText(SRGame.getInstance().getString("STREET").toUpperCase());
                    break;
                case MODIFY:
                    subClassLabel.setText(SRGame.getInstance().getString("MODIFY").toUpperCase());
                    break;
                default:
                    subClassLabel.setText(SRGame.getInstance().getString("STOCK").toUpperCase());
            }
        }
    }

    /**
     * Shows a wrapped, centered tour title over a stretched shade backdrop.
     */
    private static class TourWidget extends Table
    {
        private AdaptiveLabel tourName;
        private AdaptiveLabel regionName;

        public TourWidget()
        {
            TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

            // Фон.
            Image titleBackground = new Image(commonAtlas.findRegion("txt_shade"));
            titleBackground.setFillParent(true);
            addActor(titleBackground);

            tourName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 40);
            tourName.setWrap(true);
            tourName.setAlignment(Align.center);

            regionName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);

            add(tourName).growX().padBottom(5).center().row();
        }

        public void update(String tourName, String region)
        {
            // The title goes through getName and is upper-cased, while the region goes through
            // getString unchanged.
            this.tourName.setText(SRGame.getInstance().getName(tourName).toUpperCase());
            this.regionName.setText(SRGame.getInstance().getString(region));
        }
    }

    /**
     * Counts down to the tournament end as hours, minutes and seconds, plus a bar measured against
     * 24 hours. It owns a DefaultTimer whose event stops that timer and reports expiry through the
     * optional TimerWidgetListener.
     */
    private static class TimerWidget extends Table
    {
        private AdaptiveLabel hour;
        private AdaptiveLabel hourLabel;
        private AdaptiveLabel minute;
        private AdaptiveLabel minuteLabel;
        private AdaptiveLabel second;
        private AdaptiveLabel secondLabel;

        private ClanTournament clanTournament;

        private ProgressBar timerProgress;

        private DefaultTimer timer;
        private TimerWidgetListener listener;

        /**
         * Null-checks the listener because nothing requires setListener to have been called before
         * the timer fires.
         */
        private DefaultTimer.DefaultTimerListener timerListener = new DefaultTimer.DefaultTimerListener()
        {
            @Override
            public void onTimerEvent(DefaultTimer timer)
            {
                timer.stop();
                if (listener != null)
                {
                    listener.onTournamentExpired();
                }
            }
        };

        public TimerWidget()
        {
            TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

            hour = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45f);
            hourLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_HOUR_UNIT"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 40f);

            minute = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45f);
            minuteLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_MINUTE_UNIT"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 40f);

            second = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45f);
            secondLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SECOND_UNIT"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 40f);

            ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();
            progressBarStyle.fillType = ProgressBar.FillType.STRETCH;
            progressBarStyle.filler = new RoundedColorDrawable(Color.valueOf("ffca59"));
            progressBarStyle.bg = new TextureRegionDrawable(commonAtlas.findRegion("timer_bg"));

            // Overriding the preferred size fixes the bar at 250 by 35 for the table layout.
            timerProgress = new ProgressBar(progressBarStyle)
            {
                @Override
                public float getPrefHeight()
                {
                    return 35;
                }

                @Override
                public float getPrefWidth()
                {
                    return 250;
                }
            };
            // Insets the filler by 11 on each side relative to the background.
            timerProgress.setFillerPadding(11, 11, 11, 11);

            timer = new DefaultTimer(1.0f);
            timer.setListener(timerListener);

            Table labelT = new Table();
            // Every cell in the time row aligns to the bottom, so the size-45 digits and the
            // size-40 unit labels share a bottom edge.
            labelT.defaults().bottom();

            labelT.add(hour).expand();
            labelT.add(hourLabel).expand().padRight(10);

            labelT.add(minute).expand();
            labelT.add(minuteLabel).expand().padRight(10);

            labelT.add(second).expand();
            labelT.add(secondLabel).expand().padRight(10);

            add(labelT).width(300).row();
            add(timerProgress).row();
        }

        /**
         * Stores the tournament for later frames and refreshes the display at once.
         */
        public void update(ClanTournament clanTournament)
        {
            this.clanTournament = clanTournament;
            updateTimer();
        }

        /**
         * Receives the remaining time already split by updateTimer. The bar call here replaces the
         * millisecond value set just before with nearly the same share, given in whole seconds out
         * of 86400.
         */
        private void setTime(int currentTimeSecond, int second, int minute, int hour)
        {
            timerProgress.setValue(currentTimeSecond, 24 * 60 * 60);
            this.hour.setText(String.valueOf(hour));
            this.minute.setText(String.valueOf(minute));
            this.second.setText(String.valueOf(second));
        }

        /**
         * Negative remaining time is clamped to zero, so an ended tournament shows 0 0 0 rather
         * than negative parts.
         */
        private void updateTimer()
        {
            long leftTimeMls = clanTournament.getTimeLeft();
            if (leftTimeMls < 0)
            {
                leftTimeMls = 0;
            }

            long seconds = leftTimeMls / 1000;

            // Example: 3,723,500 ms gives 3723 whole seconds, so second = 3; the remaining 62
            // minutes give minute = 2, and then hour = 1.
            int second = (int) seconds % 60;
            seconds /= 60;

            int minute = (int) seconds % 60;
            seconds /= 60;

            // Taking hours modulo 24 drops whole days, so 25 hours left shows as 1 hour; the
            // progress bar total is also 24 hours.
            int hour = (int) seconds % 24;

            // Total remaining time in whole seconds.
            float time = leftTimeMls / 1000;
            timerProgress.setValue(leftTimeMls, 24 * 60 * 60 * 1000);
            // The DefaultTimer is given the whole-second remainder and started again on every
            // call, and updateTimer runs every frame.
            timer.setTime(time);
            timer.start();

            setTime((int) time, second, minute, hour);
        }

        /**
         * Advances the DefaultTimer by this frame's delta before updateTimer sets its time and
         * starts it again, then redraws the countdown. A tournament must already be stored by
         * update, since updateTimer dereferences it.
         */
        @Override
        public void act(float delta)
        {
            super.act(delta);
            timer.act(delta);
            updateTimer();
        }

        public void setListener(TimerWidgetListener listener)
        {
            this.listener = listener;
        }

        /**
         * Callback for the DefaultTimer event, invoked after that timer has been stopped.
         */
        public static interface TimerWidgetListener
        {
            public void onTournamentExpired();
        }
    }
}
