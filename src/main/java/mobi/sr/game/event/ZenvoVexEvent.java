package mobi.sr.game.event;

import mobi.sr.game.roadrules.ZenvoVex;

/**
 * Groups a car ID, a ZenvoVex zone, a violating flag and a violation count.
 */
public class ZenvoVexEvent {
    private long carID;
    private ZenvoVex zone;
    private boolean violating;
    private int violation;
}
