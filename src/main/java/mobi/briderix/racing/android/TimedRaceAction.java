/*
 * Passes 3, the time and the table to its parent. Each tick hands the view and the state's elapsed
 * time and duration to WidgetUtils.update.
 */
package mobi.briderix.racing.android;

public class TimedRaceAction extends StateDrivenLayer {

    public TimedRaceAction(int time, ItemSlotTable2 table) {
        super(3, time, table);

    }

    @Override
    public void tick(float dt) {
        WidgetUtils.update(view, state.elapsed, state.duration);
    }


}
