/*
 * Adds the finish count of an END_RACE only when the raced car matches the task's class. The car
 * is looked up by its id in the user's garage. It matches when its safety cage name equals,
 * ignoring case, the string drawn from the task's first param. A car missing from the garage or of
 * a different class gives 0, as do all other event types.
 */
package mobi.sr.logic.contract.tasks;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.user.User;

/**
 * Проехать в определенном классе
 */
public class CTDriveLengthByClass implements ContractTaskHandler {
    @Override
    public int computeProgress(ContractTask task, ContractTaskEvent event) {
        switch (event.getType()) {
            case END_RACE:
                FinishParams result = event.getParam().getFinishParams();
                User user = event.getParam().getUser();
                long carId = result.getCarId();
                UserCar car = user.getGarage().getCar(carId);
                // Without the car there is no class to compare, so the race counts for nothing.
                if (car == null) {
                    return 0;
                }
                String requiredClass = task.getParam1().getStringValue();
                String userCarClass = car.getSafetyCageName();
                // equalsIgnoreCase treats a differently cased class name as the same class.
                if (!userCarClass.equalsIgnoreCase(requiredClass)) {
                    return 0;
                }
                return result.getCount();
        }
        return 0;
    }
}
