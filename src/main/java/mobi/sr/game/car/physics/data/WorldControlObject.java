package mobi.sr.game.car.physics.data;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Marks world data objects that carry control commands. It adds no members.
 */
public interface WorldControlObject<P extends GeneratedMessageV3> extends WorldDataObject<P> {

}
