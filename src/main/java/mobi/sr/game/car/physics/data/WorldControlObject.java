/*
 * Marks world data objects that WorldControl can queue as events.
 */
package mobi.sr.game.car.physics.data;

import com.google.protobuf.MessageLite;

public interface WorldControlObject<P extends MessageLite> extends WorldDataObject<P> {

}
