/*
 * Holds two shared AngleBracketed constants, one for each task state name. Both are created once
 * in the static initializer, and the getters return those same instances every time.
 */
package mobi.briderix.racing.android;

public final class TaskStates {
    public static final AngleBracketed closedEmpty;
    public static final AngleBracketed removedTask;

    static {
        removedTask = new AngleBracketed("REMOVED_TASK");
        closedEmpty = new AngleBracketed("CLOSED_EMPTY");
    }

    public static final AngleBracketed getClosedEmpty() {
        return TaskStates.closedEmpty;
    }

    public static final AngleBracketed getRemovedTask() {
        return TaskStates.removedTask;
    }
}
