/*
 * Narrows the inherited getItems result to a list of Keyed2 elements.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ItemSource7 extends ListSource2 {

    @Override
    List<? extends Keyed2> getItems();
}
