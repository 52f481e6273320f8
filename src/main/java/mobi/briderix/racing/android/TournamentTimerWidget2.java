/*
 * Shows a countdown to the end of a tournament as hours, minutes and seconds under a localized
 * title. Each part is a right-aligned number next to a unit label. setRemaining stores the
 * remaining time and redraws the three numbers. A CountdownTimer2 with a one-second period,
 * advanced from act, calls tick, which takes 1000 off the stored value and redraws. The countdown
 * therefore only moves while the widget is being acted on as part of a stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class TournamentTimerWidget2 extends Table {
    /**
     * Holds the remaining time rather than an end moment. tick takes 1000 from it per one-second
     * period, so it is in milliseconds.
     */
    public long endTime;

    /**
     * There is one formatter per number so each label's text is built independently.
     */
    public TextFormatter hoursFormat = new TextFormatter("{0}");
    public TextFormatter minutesFormat = new TextFormatter("{0}");
    public TextFormatter secondsFormat = new TextFormatter("{0}");

    public Table titleTable = new Table();
    public AdaptiveLabel titleLabel;
    public Table hoursTable;
    public Table minutesTable;
    public Table secondsTable;
    public AdaptiveLabel hoursLabel;
    public AdaptiveLabel minutesLabel;
    public AdaptiveLabel secondsLabel;
    public AdaptiveLabel hoursValue;
    public AdaptiveLabel minutesValue;
    public AdaptiveLabel secondsValue;
    public Table timeTable;

    public CountdownTimer2 ticker;

    public TournamentTimerWidget2() {
        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24f);
        titleLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_TIMER_END"));
        titleTable.add(titleLabel).expand();

        timeTable = new Table();

        hoursTable = new Table();
        hoursValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 30);
        hoursValue.setAlignment(Align.right);
        hoursLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 25);
        hoursLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_TIMER_HOURS"));

        minutesTable = new Table();
        minutesValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 30);
        minutesValue.setAlignment(Align.right);
        minutesLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 25);
        minutesLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_TIMER_MINUTES"));

        secondsTable = new Table();
        secondsValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 30);
        secondsValue.setAlignment(Align.right);
        secondsLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 25);
        secondsLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_TIMER_SECONDS"));

        // An 8 px horizontal space separates each number from its unit label.
        hoursTable.defaults().space(0, 8, 0, 8);
        minutesTable.defaults().space(0, 8, 0, 8);
        secondsTable.defaults().space(0, 8, 0, 8);

        // The 50 px minimum width and right alignment keep each number's right edge in the same
        // place as its digit count changes.
        hoursTable.add(hoursValue).expandY().minWidth(50).align(Align.bottomRight);
        hoursTable.add(hoursLabel).expandY().bottom().padBottom(2);

        minutesTable.add(minutesValue).expandY().minWidth(50).align(Align.bottomRight);
        minutesTable.add(minutesLabel).expandY().bottom().padBottom(2);

        secondsTable.add(secondsValue).expandY().minWidth(50).align(Align.bottomRight);
        secondsTable.add(secondsLabel).expandY().bottom().padBottom(2);

        timeTable.add(hoursTable).expand();
        timeTable.add(minutesTable).expand();
        timeTable.add(secondsTable).expand();

        // Both rows grow vertically, with 13 px between the title and the time.
        add(titleTable).growY().spaceBottom(13).row();
        add(timeTable).growY().row();

        // The ticker is created and started here but only advances through update in act.
        this.ticker = new CountdownTimer2(1.0f);
        ticker.setListener(timer -> tick());
        ticker.start();
    }

    /**
     * The value is stored first, then split three times through toTimeParts to fill hours, minutes
     * and seconds.
     */
    public void setRemaining(long remaining) {
        endTime = remaining;
        hoursValue.setText(hoursFormat.formatWithInt((int) GameUtils.toTimeParts(remaining).hours));
        minutesValue.setText(minutesFormat.formatWithInt((int) GameUtils.toTimeParts(endTime).minutes));
        secondsValue.setText(secondsFormat.formatWithInt((int) GameUtils.toTimeParts(endTime).seconds));
    }

    /**
     * Called once per timer period, so each second takes 1000 ms off and refreshes the display.
     */
    public void tick() {
        setRemaining(endTime - 1000);
    }

    /**
     * Calling super first keeps the normal actions running. Then the ticker receives the frame
     * delta, which is what drives the countdown.
     */
    public void act(float delta) {
        super.act(delta);
        ticker.update(delta);
    }
}
