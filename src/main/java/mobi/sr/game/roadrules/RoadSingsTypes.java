/*
 * Kinds of sign a zone can show: speed sign, traffic light, stop.
 */
package mobi.sr.game.roadrules;

public enum RoadSingsTypes {
    SIGN,
    TRAFFIC_LIGHT,
    STOP;
}
