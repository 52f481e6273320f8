/*
 * Event-bus component that keeps the car index given at construction and returns it unchanged.
 */
package mobi.briderix.racing.android;

public class CarSlot2 extends mobi.briderix.racing.android.BaseComponent
{
   public int carIndex;

   public CarSlot2(int index, mobi.briderix.racing.android.EventBus eventBus)
   {
      super(eventBus);
      carIndex = index;
   }

   public int getCarIndex()
   {
      return carIndex;
   }
}
