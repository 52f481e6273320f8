/*
 * World event of class DESTROY_OBJECT, built either from a received event message or from just an
 * object id.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class DestroyObjectEvent extends WorldEventObject {
    public DestroyObjectEvent(final WorldDataContainer$WorldEventProto event) {
        super(event);
    }

    public DestroyObjectEvent(final long objectId) {
        super(objectId, WorldDataContainer$WorldEventProto.EventClass.DESTROY_OBJECT);
    }
}
