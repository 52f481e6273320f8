/*
 * Draws a fixed-height tournament row: a rounded colored background plus three overlaid panels, a
 * countdown to the end, a countdown to the start and a completed label. update stores the
 * tournament data, passes it to each panel, then uses the resolved status to pick the background
 * and show exactly one panel. Each timer panel holds a one-second CountdownTimer2 advanced from
 * act, and that timer refreshes the remaining-time text. The panels share the same rule for
 * picking a time: TournamentData first, then UserTournament, with -1 meaning nothing to show.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TournamentWidget3 extends Table {

    public TournamentData tournament;
    public UserTournament tournamentInfo;

    /**
     * These three backgrounds are swapped onto stateIcon by update depending on the status.
     */
    public Drawable inProgressDrawable = new RoundedColorDrawable(Colors.colorA9CC45);
    public Drawable scheduledDrawable = new RoundedColorDrawable(Colors.colorD7EFFC);
    public Drawable finishedDrawable = new RoundedColorDrawable(Colors.color283A63);

    public ImageWidget stateIcon;

    public TimerEndWidget endTimer;
    public TimerStartWidget startTimer;
    public CompletedWidget finishedLabel;

    public TournamentWidget3() {

        stateIcon = new ImageWidget(scheduledDrawable);
        // The children use addActor with setFillParent instead of table cells, so they overlap
        // across the whole row. stateIcon is added first and is drawn beneath the panels.
        stateIcon.setFillParent(true);
        addActor(stateIcon);

        endTimer = new TimerEndWidget();
        endTimer.setFillParent(true);
        addActor(endTimer);

        startTimer = new TimerStartWidget();
        startTimer.setFillParent(true);
        addActor(startTimer);

        finishedLabel = new CompletedWidget();
        finishedLabel.setFillParent(true);
        addActor(finishedLabel);
    }

    @Override
    public float getHeight() {
        // The height is fixed at 54 whatever the content, and getPrefHeight passes the same value
        // to parent layouts.
        return 54f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public final TournamentStatus getStatus() {
        // tournament wins when both are set, and NONE is returned only when both are null.
        if(tournament != null) {
            return tournament.getStatus();
        } else if(tournamentInfo != null) {
            return tournamentInfo.getStatus();
        } else {
            return TournamentStatus.NONE;
        }
    }

    public void update(TournamentData tournament, UserTournament tournamentInfo) {
        this.tournament     = tournament;
        this.tournamentInfo = tournamentInfo;

        // Panels get the new data before the status check, so each has already refreshed its text
        // when it becomes visible.
        endTimer.setTournament(tournament, tournamentInfo);
        startTimer.setTournament(tournament, tournamentInfo);
        finishedLabel.update(tournament, tournamentInfo);

        TournamentStatus status = getStatus();
        switch(status) {
            // NONE is shown the same way as SCHEDULED: start countdown and scheduled background. A
            // status missing from these cases leaves visibility and background as they were.
            case NONE:
            case SCHEDULED:
                endTimer.setVisible(false);
                startTimer.setVisible(true);
                finishedLabel.setVisible(false);
                stateIcon.setDrawable(scheduledDrawable);
                break;

            case FINISHED:
                endTimer.setVisible(false);
                startTimer.setVisible(false);
                finishedLabel.setVisible(true);
                stateIcon.setDrawable(finishedDrawable);
                break;

            case IN_PROGRESS:
                endTimer.setVisible(true);
                startTimer.setVisible(false);
                finishedLabel.setVisible(false);
                stateIcon.setDrawable(inProgressDrawable);
                break;
        }
    }

    public static class TimerEndWidget extends Table {

        public CountdownTimer2 timer;
        public CountdownLabel formatter;
        public ImageWidget icon;
        public AdaptiveLabel label;
        public AdaptiveLabel valueLabel;

        public TournamentData tournament;
        public UserTournament tournamentInfo;

        public TimerEndWidget() {

            // Built with a 1.0f interval. Its listener refreshes the text, and since it is
            // advanced only in act, the text updates only while the widget is acting on a stage.
            this.timer = new CountdownTimer2(1.0f);
            this.timer.setListener(new CountdownTimer2.Listener2() {
                @Override
                public void onExpired(CountdownTimer2 t) {
                    onTimerTick(TimerEndWidget.this);
                }
            });

            this.timer.start();

            this.formatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

            label = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_TIMER_END"),
                    GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 23.0f);

            valueLabel = AdaptiveLabel.createEmpty(
                    GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 23.0f);

            icon = new ImageWidget(atlas.findRegion("icon_timer"));
            icon.setColor(Colors.color151B31);

            defaults().space(10.0f);

            add(label);
            add(icon);
            add(valueLabel);
        }

        public static void onTimerTick(TimerEndWidget widget) {
            widget.refresh();
        }

        private long getTimestamp() {
            // Task time from TournamentData wins over remaining time from UserTournament, and -1
            // means no data.
            if(tournament != null) {
                return tournament.getTaskTime();
            } else if(tournamentInfo != null) {
                return tournamentInfo.getRemainingTime();
            } else {
                return -1;
            }
        }

        private void refresh() {
            long timestamp = getTimestamp();
            // With no data the previous text stays on screen rather than being cleared. A real
            // time of -1 is skipped the same way.
            if(timestamp == -1) return;
            valueLabel.setText(formatter.formatDuration(timestamp));
        }

        public void setTournament(TournamentData tournament, UserTournament tournamentInfo) {
            this.tournament = tournament;
            this.tournamentInfo = tournamentInfo;
            // Refreshing right away keeps the text from showing old values until the next timer
            // tick.
            refresh();
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The timer is advanced after the normal actor update, and its expiry calls refresh.
            timer.update(delta);
        }
    }

    public static class TimerStartWidget extends Table {

        public CountdownTimer2 timer;
        public CountdownLabel formatter;
        public ImageWidget icon;
        public AdaptiveLabel label;
        public AdaptiveLabel valueLabel;

        public TournamentData tournament;
        public UserTournament tournamentInfo;

        public TimerStartWidget() {

            // The timer logic matches TimerEndWidget. The time is picked by the same rule, and
            // only the caption string differs.
            this.timer = new CountdownTimer2(1.0f);
            this.timer.setListener(new CountdownTimer2.Listener2() {
                @Override
                public void onExpired(CountdownTimer2 t) {
                    onTimerTick(TimerStartWidget.this);
                }
            });

            this.timer.start();

            this.formatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

            label = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_TIMER_START"),
                    GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 23.0f);

            valueLabel = AdaptiveLabel.createEmpty(
                    GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 23.0f);

            icon = new ImageWidget(atlas.findRegion("icon_timer"));
            icon.setColor(Colors.color151B31);

            defaults().space(10.0f);

            add(label);
            add(icon);
            add(valueLabel);
        }

        public static void onTimerTick(TimerStartWidget widget) {
            widget.refresh();
        }

        private long getTimestamp() {
            if(tournament != null) {
                return tournament.getTaskTime();
            } else if(tournamentInfo != null) {
                return tournamentInfo.getRemainingTime();
            } else {
                return -1;
            }
        }

        private void refresh() {
            long timestamp = getTimestamp();
            // With no data the previous text stays on screen, and a real time of -1 is skipped the
            // same way.
            if(timestamp == -1) return;
            valueLabel.setText(formatter.formatDuration(timestamp));
        }

        public void setTournament(TournamentData tournament, UserTournament tournamentInfo) {
            this.tournament = tournament;
            this.tournamentInfo = tournamentInfo;
            // Refreshing right away keeps the text from showing old values until the next timer
            // tick.
            refresh();
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The timer is advanced after the normal actor update, and its expiry calls refresh.
            timer.update(delta);
        }
    }

    public static class CompletedWidget extends Table {

        public AdaptiveLabel label;
        public ImageWidget icon;

        public CompletedWidget() {

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

            label = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_COMPLETED"),
                    GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45, 23.0f);

            icon = new ImageWidget(atlas.findRegion("tournament_finished_icon"));

            Table table = new Table();
            // The inner table expands and centers so the label and icon sit in the middle of the
            // filled row.
            add(table).expand().center();
            table.defaults().space(12.0f);

            table.add(label);
            table.add(icon);
        }

        /**
         * Has no body, so this panel shows the same label and icon for any tournament.
         */
        public void update(TournamentData tournament, UserTournament tournamentInfo) {

        }
    }
}
