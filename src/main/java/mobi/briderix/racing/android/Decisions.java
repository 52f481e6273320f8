package mobi.briderix.racing.android;

public final class Decisions {

    /**
     * Single shared sentinel instance meaning no decision was made.
     */
    public static final Object noDecision = new AngleBracketed("NO_DECISION");
}
