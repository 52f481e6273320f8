/*
 * Integer-keyed KeyResolver over entities that also exposes its items as an Array.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public interface IdIndexedList<T extends AbstractBaseEntity> extends KeyResolver<Integer, T> {
    Array<T> getItems();
}
