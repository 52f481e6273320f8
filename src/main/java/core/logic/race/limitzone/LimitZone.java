package core.logic.race.limitzone;

import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

/**
 * A road-rule zone of a track, built on the base zone it was read from.
 */
public abstract class LimitZone {

    private final BaseZenvoVex baseZenvoVex;

    protected LimitZone(BaseZenvoVex baseZenvoVex) {
        this.baseZenvoVex = baseZenvoVex;
    }

    public BaseZenvoVex getBaseZenvoVex() {
        return baseZenvoVex;
    }
}
