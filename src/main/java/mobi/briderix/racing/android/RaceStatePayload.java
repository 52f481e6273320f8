package mobi.briderix.racing.android;

public final class RaceStatePayload {
    /**
     * Both constructors leave value at 0.
     */
    public int value;

    public RaceStatePayload(RaceState state) {
    }

    public RaceStatePayload() {
    }
}
