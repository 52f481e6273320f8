/*
 * Scores a task against an event: only END_RACE events count. It looks up the user's car by the
 * finish timestamp. If that car's name equals the task's param2 string (ignoring case), the score
 * is slots times the race multiplier; every other case scores 0. For example, 3 slots with
 * multiplier 2 gives 6.
 */
package mobi.briderix.racing.android;

public class RaceScoreCalculator implements ItemComparator2 {

    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
        case END_RACE:
            Part part = event.getProperties().getFinishParams();
            User user = event.getProperties().getUser();
            long timestamp = part.getTimestamp();
            UserCar car = user.getGarage().getCar(timestamp);
            // A timestamp with no matching garage car scores 0 instead of failing.
            if (car == null) {
                return 0;
            } else {
                String name = task.getParam2().getStringValue();
                if (!car.getName().equalsIgnoreCase(name)) {
                    return 0;
                } else {
                    int multiplier = event.getProperties().getRaceMultiplierValue();
                    return part.getSlots() * multiplier;
                }
            }
        default:
            return 0;
        }
    }
}
