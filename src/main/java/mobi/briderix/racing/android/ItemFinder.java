/*
 * Steps a garage's current-car pointer forward until it reaches a requested car id, returning a
 * car or null.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class ItemFinder
{
    public final CarGarage source;

    public ItemFinder(CarGarage source)
    {
        this.source = source;
    }

    public UserCar findItemById(long carId)
    {
        this.source.rebuildList();

        // Returns null when the id is absent, which is checked after rebuilding so the lookup sees
        // a fresh list.
        if (this.source.getCarById(carId) == null)
        {
            return null;
        }

        UserCar car = this.source.getCarById(carId);

        // car is replaced by each takeNextCar result, so the method returns the last car taken, or
        // the lookup result if the current id already matches. A GameException rebuilds the list
        // and returns null.
        while (this.source.getCurrentId() != carId)
        {
            try
            {
                car = this.source.takeNextCar();
            } catch (GameException e)
            {
                e.getError();

                this.source.rebuildList();
                return null;
            }
        }

        return car;
    }
}
