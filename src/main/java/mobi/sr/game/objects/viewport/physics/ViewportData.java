/*
 * Read-only view of a viewport's world data: the owning user, the target id and the rectangle. It
 * is serialized through the viewport data proto.
 */
package mobi.sr.game.objects.viewport.physics;

import mobi.sr.common.proto.compiled.ViewportDataContainer$ViewportDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;

public interface ViewportData extends WorldDataObject<ViewportDataContainer$ViewportDataProto>  {
        public long getUserId();

        public long getTargetId();

        public float getX();

        public float getY();

        public float getWidth();

        public float getHeight();
}
