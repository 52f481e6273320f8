/*
 * Carries a source and an argument list through its parent type, plus one boolean flag set at
 * construction.
 */
package mobi.briderix.racing.android;

public class FlaggedCommand extends ValueWithArgs {
    public boolean flagged;

    public FlaggedCommand(Object source, boolean flagged, Object... params) {
        super(source, params);
        this.flagged = flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
