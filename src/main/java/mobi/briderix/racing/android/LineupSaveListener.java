/*
 * Forwards each result it receives to LineupEditor.saveLineupClicked together with the editor
 * captured at construction.
 */
package mobi.briderix.racing.android;

public final class LineupSaveListener
        implements ResultListener5 {

    public final LineupEditor target;

    public LineupSaveListener(LineupEditor arena) {
        target = arena;
    }

    @Override
    public final void onResult(Object obj) {
        LineupEditor.saveLineupClicked(target, obj);
    }
}
