/*
 * Clan tournament summary card: a tournament icon next to a dark rounded box holding a title, a
 * live countdown with a progress bar, the car class and race type, and the participant count.
 * updateTournament passes one tournament to the three sub-panels. The countdown has its own timer,
 * which the panel advances from act. Pressing the card shrinks the icon. A click, unless disabled
 * is set, sends event type 1 to observers through the internal dispatcher and plays a click sound.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.utils.Align;

public class ClanTournamentPanel extends Table implements EventSource {
    public static class CountdownPanel extends Table {

        /**
         * Has no members. getState returns null, so no value of this type is ever produced here.
         */
        public interface TimerState {
            
        }

        /**
         * Each value label is created empty and filled by setTime. Each unit label keeps the fixed
         * localized unit text.
         */
        public AdaptiveLabel hoursValue;
        public AdaptiveLabel hoursUnit;
        public AdaptiveLabel minutesValue;
        public AdaptiveLabel minutesUnit;
        public AdaptiveLabel secondsValue;
        public AdaptiveLabel secondsUnit;

        public ProgressBar progressBar;

        /**
         * Advanced only by act(delta). Its listener redraws the countdown on each tick.
         */
        public CountdownTimer2 timer;
        /**
         * Fires from onTimerTick once the remaining time reaches zero. Stopping the timer ends
         * further ticks until setTournament starts it again.
         */
        public CountdownTimer2.Listener2 timerListener = new CountdownTimer2.Listener2() {
            @Override
            public void onExpired(CountdownTimer2 expiredTimer) {
                expiredTimer.stop();
                getState(CountdownPanel.this);
            }
        };

        public ClanTournament2 info;
        public TextFormatter formatter = new TextFormatter("{0}");

        /**
         * Always returns null, and the expiry listener discards the result.
         */
        public static TimerState getState(CountdownPanel panel) {
            return null;
        }

        public CountdownPanel() {
            DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
            Color lightBlueColor = Colors.colorD7EFFC;
            hoursValue = AdaptiveLabel.createEmpty(font, lightBlueColor, 31);
            hoursUnit = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_HOUR_UNIT"), GameApp.getInstance().getUbuntuMediumFont(), lightBlueColor, 31);
            minutesValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), lightBlueColor, 31);
            minutesUnit = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_MINUTE_UNIT"), GameApp.getInstance().getUbuntuMediumFont(), lightBlueColor, 31);
            secondsValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), lightBlueColor, 31);
            secondsUnit = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_SECOND_UNIT"), GameApp.getInstance().getUbuntuMediumFont(), lightBlueColor, 31);
            ProgressBar.Style progressBgStyle = new ProgressBar.Style();
            // CUT fill mode together with the nine-patch bar image draws a filled portion whose
            // length follows progress over max.
            progressBgStyle.fillMode = ProgressBar.FillMode.CUT;
            progressBgStyle.barImage = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("boss_hp_bar_bg_full"));
            progressBgStyle.background = RoundedColorDrawable.createUniform(Colors.color3D5771, 2);
            // The preferred size is fixed at 360 by 12, so table layout gives the bar that size no
            // matter how large its style drawables are.
            progressBar = new ProgressBar(progressBgStyle) {
                @Override
                public float getPrefWidth() {
                    return 360;
                }
                @Override
                public float getPrefHeight() {
                    return 12;
                }
            };
            // The timer starts here, before any tournament is set. Each tick calls onTimerTick,
            // which reads info, so ticks rely on setTournament having supplied a tournament.
            timer = new CountdownTimer2(1);
            timer.setListener(i -> CountdownPanel.this.onTimerTick());
            timer.start();

            // The hours, minutes and seconds value/unit pairs sit in one row, with 5px of padding
            // after each unit. The progress bar goes on the row below.
            Table timePanel = new Table();
            timePanel.add(hoursValue);
            timePanel.add(hoursUnit).padRight(5);
            timePanel.add(minutesValue);
            timePanel.add(minutesUnit).padRight(5);
            timePanel.add(secondsValue);
            timePanel.add(secondsUnit).padRight(5);
            add(timePanel).left().padBottom(14).row();
            add(progressBar).left().row();
        }

        /**
         * Turns the tournament's remaining time, treated as milliseconds, into hours, minutes and
         * seconds. For example, 3,725,000 ms gives totalSeconds 3725, seconds 5, totalMinutes 62,
         * minutes 2 and hours 1.
         */
        private void onTimerTick() {
            long timeLeft = info.getRemainingTime();
            // Clamping to zero keeps negative remaining time out of the display and makes the zero
            // check below fire once time has run out.
            if (timeLeft < 0)
                timeLeft = 0;
            long totalSeconds = timeLeft / 1000L;
            // The cast applies before the modulo, so the long is narrowed to int first and then
            // reduced to 0..59.
            int seconds = (int) totalSeconds % 60;
            long totalMinutes = totalSeconds / 60L;
            // The first argument is the whole remaining time in seconds, which becomes the
            // progress bar value. Minutes are reduced to 0..59, and hours are not wrapped.
            setTime((int) (float) totalSeconds, seconds, (int) totalMinutes % 60, (int) (totalMinutes / 60L));
            if (timeLeft == 0)
                timerListener.onExpired(timer);
        }

        public final void setTime(int current, int seconds, int minutes, int hours) {
            // Progress is the remaining seconds against a fixed maximum of 129600, so the bar
            // shrinks as time runs down. The format "{0}" writes each number with no padding.
            progressBar.setProgressAndMax(current, 129600.0F);
            hoursValue.setText(formatter.formatWithInt(hours));
            minutesValue.setText(formatter.formatWithInt(minutes));
            secondsValue.setText(formatter.formatWithInt(seconds));
        }

        /**
         * Restarts the timer, because it may have been stopped on expiry. Then it ticks once right
         * away, so the labels show the new tournament without waiting for the next timer tick.
         */
        public void setTournament(ClanTournament2 tournament) {
            info = tournament;
            timer.start();
            onTimerTick();
        }

        /**
         * The timer does not run on its own. It only moves forward by the frame delta passed to
         * act.
         */
        @Override
        public void act(float delta) {
            super.act(delta);
            timer.update(delta);
        }
    }

    public static class TournamentTypePanel extends Table {
        public CarClassBadge icon;
        public AdaptiveLabel label;

        public TournamentTypePanel() {
            // The badge begins with class "a" until setInfo supplies the tournament's class.
            icon = new CarClassBadge(new FontConfig(PaperSize.LETTER).setSmoothing(false));
            icon.setCarClass("a");
            label = AdaptiveLabel.createColored(GameApp.getInstance().getString("STOCK"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 41);
            // Wrapping the label in a ScaleContainer that is aligned left and set to grow lets it
            // shrink to fit the remaining width beside the 52x50 badge.
            ScaleContainer labelContainer = new ScaleContainer(label);
            labelContainer.setAlign(Align.left);
            padBottom(10);
            add(icon).size(52f, 50f).padRight(16).left();
            add(labelContainer).grow();
        }

        /**
         * Sets the badge to carClass and changes the label's style font size, then picks the
         * localized title for raceClass. CUSTOM shows the "any" text, and STOCK, STREET and MODIFY
         * each have their own key.
         */
        public void setInfo(String carClass, RaceClass raceClass, float fontSize) {
            icon.setCarClass(carClass);
            label.getStyle().fontSize = fontSize;
            switch (raceClass) {
                case CUSTOM: {
                    label.setText(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_ANY"));
                    break;
                }
                case STOCK: {
                    label.setText(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_STOCK"));
                    break;
                }
                case STREET: {
                    label.setText(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_STREET"));
                    break;
                }
                case MODIFY: {
                    label.setText(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_MODIFY"));
                    break;
                }
                // Any other race class falls back to the stock title.
                default: {
                    label.setText(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_STOCK"));
                    break;
                }
            }
        }
    }

    public static class UsersPanel extends Table {
        public ImageWidget icon;
        public AdaptiveLabel countLabel;
        public TextureAtlas atlas;

        public UsersPanel() {
            atlas = GameApp.getInstance().getCommonAtlas();
            icon = new ImageWidget(atlas.findRegion("icon_users"));
            Color lightBlueColor = Colors.colorD7EFFC;
            icon.setColor(lightBlueColor);
            countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), lightBlueColor, 27);
            padBottom(10);
            add(icon).padRight(16);
            add(countLabel);
        }

        public void setCount(long count) {
            // Concatenating with an empty string turns the long count into its decimal text.
            countLabel.setText("" + count);
        }
    }

    public CountdownPanel countdownPanel;
    public TournamentTypePanel stockPanel;
    public UsersPanel usersPanel;

    public ImageWidget icon;
    /**
     * When true, touchDown refuses the press and clicked returns early, so the card neither reacts
     * visually nor sends its event.
     */
    public boolean disabled;

    /**
     * Holds the observers. addObserver and dispatchEvent both forward to it.
     */
    public EventDispatcher5 delegate;
    public Sound clickSound;

    public ClanTournamentPanel() {
        disabled = false;
        delegate = new EventDispatcher5();
        TextureAtlas mapAtlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
        countdownPanel = new CountdownPanel();
        stockPanel = new TournamentTypePanel();
        icon = new ImageWidget(mapAtlas.findRegion("icon_tournament_inprogress"));
        usersPanel = new UsersPanel();
        // Set to fill its parent and added as a plain actor rather than a table cell, so it lies
        // behind the container's whole area without taking part in the grid.
        ImageWidget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color11111980, 7));
        background.setFillParent(true);
        Table container = new Table();
        container.addActor(background);
        // The title and countdown span both columns. The third row puts the race-type panel on the
        // left and the participant count on the right.
        container.add(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOURNAMENT_IN_PROGRESS_INFO_TITLE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25)).colspan(2).growX().left().padBottom(13).padLeft(40).padTop(22).row();
        container.add(countdownPanel).colspan(2).padLeft(40).left().row();
        container.add(stockPanel).left().padLeft(40).padRight(28).padTop(26);
        container.add(usersPanel).right().padTop(26).padRight(40);
        add(icon).size(228f).padRight(20);
        add(container).width(440);
        addListeners();
        clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
    }

    /**
     * Two listeners work together. An InputListener gives press feedback on the icon, and a
     * HoldClickListener handles the click action.
     */
    private void addListeners() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false when disabled means scene2d does not send the later touchUp to
                // this listener, so the icon is never shrunk.
                if (disabled)
                    return false;
                // Origin 1 is libGDX's Align.center, so the scale to 0.9 shrinks the icon around
                // its middle instead of its corner.
                icon.setOrigin(1);
                icon.setScale(0.9f);
                // Returning true claims the touch, so touchUp arrives later and can restore the
                // scale to 1.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                icon.setOrigin(1);
                icon.setScale(1.0f);
            }
        });

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                if (isDisabled())
                    return;
                // Event type 1 is sent with this card as the sender. The click sound plays only
                // after the dispatch, and only if it loaded.
                ClanTournamentPanel.this.dispatchEvent(ClanTournamentPanel.this, 1);
                if (clickSound != null)
                    clickSound.play();
            }
        });
    }

    /**
     * Pushes one tournament into all three sub-panels. The race type label is set at font size 23.
     */
    public void updateTournament(ClanTournament2 m) {
        countdownPanel.setTournament(m);
        stockPanel.setInfo(m.getCarClass(), m.getSubClass(), 23);
        usersPanel.setCount(m.getParticipantCount());
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        delegate.addObserver(observer);
    }

    @Override
    public void dispatchEvent(Object sender, int type) {
        delegate.dispatchEvent(sender, type);
    }
}
