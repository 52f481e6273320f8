/*
 * World event of type OBJECT, made either from a proto or from an id and an event class.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WorldEventObject extends WorldEvent {
	public WorldEventObject(WorldDataContainer$WorldEventProto proto) {
		super(proto);
	}

	public WorldEventObject(long id, WorldDataContainer$WorldEventProto.EventClass eventClass) {
		super(eventClass, WorldDataContainer$WorldEventProto.EventType.OBJECT, 0f);
		// The id is applied after construction because this super constructor takes no id.
		withId(id);
	}
}
