/*
 * Status queries for an owner, with canAccept checking whether a car fits a slot.
 */
package mobi.briderix.racing.android;

public interface OwnerState {

        boolean isLocked();

        boolean isOpen();

        Money getState();

        boolean canAccept(UserCar userCar, CarSlot carSlot);
        
        boolean isFull();

		boolean isReadOnly();        
}
