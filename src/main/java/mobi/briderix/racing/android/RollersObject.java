package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.RollersDataContainer$RollersDataProto;

/**
 * The dyno rollers as a world object: position and the carcass width of the tyre on them.
 */
public interface RollersObject extends WorldDataObject<RollersDataContainer$RollersDataProto> {

    float getX();

    float getY();

    RollersObject setX(float x);

    RollersObject setY(float y);

    float getCarcassWidth();

    RollersObject setCarcassWidth(float carcassWidth);
}
