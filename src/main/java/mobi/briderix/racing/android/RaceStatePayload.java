/*
 * Holds an int value that neither constructor sets, so it starts at 0.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.lobby.state.RaceState;

public final class RaceStatePayload {
    public int value;

    public RaceStatePayload(RaceState state) {
    }

    public RaceStatePayload() {
    }
}
