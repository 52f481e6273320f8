/*
 * Action that parses the second argument as a slot index and asks the game session to select that
 * slot. A CarIdException is reported to AnalyticsReporter instead of being thrown.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SelectSlotCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        // Parsed outside the try, so a missing or non-numeric argument throws to the caller rather
        // than being reported.
        int index = Integer.parseInt(args.get(1));

        try {
            GameApp.getInstance().getGameSession().selectSlot(index);
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }
    }
}
