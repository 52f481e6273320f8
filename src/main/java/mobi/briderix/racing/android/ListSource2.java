/*
 * A Countable that also lists its items as Keyed2 values.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ListSource2 extends Countable {

    List<? extends Keyed2> getItems();

}
