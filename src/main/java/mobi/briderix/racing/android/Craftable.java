/*
 * Contract for a craftable thing: a name, the count it needs, and a craft step that turns a list
 * of such inputs into a MainDispatcher.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface Craftable {

    String getName();

    int getRequiredCount();

    MainDispatcher craft(List<? extends Craftable> items)
            throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException;

}
