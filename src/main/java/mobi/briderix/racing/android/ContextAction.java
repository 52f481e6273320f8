/*
 * Enumerates two context actions, each carrying a fixed string label. The label is stored in a
 * public final field and also returned by getLabel.
 */
package mobi.briderix.racing.android;

public enum ContextAction
{

    ContextChoose("context_choose"),

    /**
     * JoinTournament / Участвовать в турнире
     */
    JoinTournament("join_tournament");


    public final String label;


    private ContextAction(String label)
    {
        this.label = label;
    }



    // =========================================================
    // Публичные методы
    // =========================================================

    public static final ContextAction[] copyValues() {
        // Builds a new array on every call, so a caller can change the array without affecting the
        // constants. The order is the declaration order.
        return new ContextAction[] {
            ContextChoose,
            JoinTournament
        };
    }

    public final String getLabel() {
        return label;
    }
}
