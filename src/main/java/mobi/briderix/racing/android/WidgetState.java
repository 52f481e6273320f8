package mobi.briderix.racing.android;

/**
 * The state a StatefulGroup last passed on to its widgets; NONE until the first mark call.
 */
public enum WidgetState {
    NONE,
    UP,
    DOWN,
    CHECKED,
    DISABLED
}
