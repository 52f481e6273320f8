/*
 * Competition kinds, each with a numeric id that fromId maps back to its constant.
 */
package mobi.briderix.racing.android;

public enum CompetitionType {
    UNDEFINED(0),
    TEAM_COMPETITION(1);

    public final int id;

    // Verifies that every constant can be resolved back from its id
    static {
        // Runs after both constants exist, so fromId can return them, and any mismatch fails class
        // initialization.
        for (CompetitionType competitionType : values()) {
            if (competitionType != fromId(competitionType.id)) {
                throw new RuntimeException(competitionType.name() + " != fromId(" +
                                           competitionType.name() + ".id) !!!");
            }
        }
    }

    CompetitionType(int id) {
        this.id = id;
    }

    public static CompetitionType[] getAllTypes() {
        return new CompetitionType[]{UNDEFINED, TEAM_COMPETITION};
    }

    /**
     * Only ids 0 and 1 are accepted, and any other id throws IllegalArgumentException.
     */
    public static CompetitionType fromId(int id) {
        if (id != 0) {
            if (id != 1) {
                throw new IllegalArgumentException("Undefined id! (" + id + ")");
            }
            return TEAM_COMPETITION;
        }
        return UNDEFINED;
    }
}
