/*
 * Carries out the garage operations for one user that take a car out: extracting its engine, plain
 * removal and selling. Each checks the car first and removes it only after its result has been
 * read.
 */
package mobi.sr.logic.garage;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class GarageController implements IGarageController {

    private final User user; 
    
    public GarageController(User user) {
        this.user = user;
    }
    
    public int extractEngine(long id) throws GameException {
        if (user.getGarage().getCurrentCarId() == id) {
            throw new GameException("CANT_EXTRACT_ENGINE_FROM_ACTIVE_CAR");
        }
        
        UserCar car = user.getGarage().getCar(id);
        
        if (car == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
        
        if (car.isTuned()) {
            throw new GameException("INVALID_CAR_ID");
        }
        
        // The base car's stock engine level is the default, and an installed engine part overrides
        // it.
        int engineLevel = EngineDatabase.findEngine(car.getBaseCar().getEngineId()).getLevel();
        if (!car.getEngineSlot().isEmpty()) {
            engineLevel = car.getEngineSlot().getPart().getLevel();
        }
        
        // Removal comes after the level is read, since the car is gone afterwards.
        user.getGarage().removeCar(id);
        
        return engineLevel;
    }

    /**
     * Checks the car exists and removes it from the garage.
     */
    public void removeCar(long id) throws GameException {
        // The garage's own removeCar also refuses the active car, so that case fails with
        // CANT_REMOVE_ACTIVE_CAR.
        if (!user.getGarage().getCars().containsKey(id)) {
            throw new GameException("CAR_NOT_FOUND");
        }
        
        user.getGarage().removeCar(id);
    }

    public int sellCar(long id) throws GameException {
        if (user.getGarage().getCurrentCarId() == id) {
            throw new GameException("CANT_SELL_ACTIVE_CAR");
        }
        
        UserCar car = user.getGarage().getCar(id);
        
        if (car == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
        
        int level = car.getBaseCar().getLevel();
        Money cost = car.getCost();
        
        // Removal comes before the deposit, so a failed removal credits no money.
        user.getGarage().removeCar(id);
        user.depositMoney(cost);
        
        return level;
    }

}
