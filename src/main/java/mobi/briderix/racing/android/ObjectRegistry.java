/*
 * Static quest lookup by integer id.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;

@Deprecated
public class ObjectRegistry {

	public static HashMap<Integer, QuestContainer> registry;
	
	/**
	 * registry must be assigned first; an unknown id returns null.
	 */
	public static QuestContainer getById(int id) {
		return registry.get(id);
	}
}
