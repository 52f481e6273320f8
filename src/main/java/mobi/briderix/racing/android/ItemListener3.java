/*
 * A callback interface with one method that receives an array of HolidayGift items.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public interface ItemListener3 {
  void onItemsLoaded(Array<HolidayGift> items);
}
