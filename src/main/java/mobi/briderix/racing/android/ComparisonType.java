package mobi.briderix.racing.android;

/**
 * How an achievement's reached value is compared with a level's target value.
 * The id is the proto's comparison field; 0 (unset) is UNDEFINDED, which never matches.
 */
public enum ComparisonType {
    UNDEFINDED(0),
    EQUAL(1),
    GREATER(2),
    GREATER_OR_EQUAL(3),
    LESS(4),
    LESS_OR_EQUAL(5);

    private final int id;

    ComparisonType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static ComparisonType fromId(int id) {
        for (ComparisonType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return UNDEFINDED;
    }

    /**
     * Compares the reached value with the target (both of one ValueWrapper type: int, float or string).
     */
    @SuppressWarnings("unchecked")
    public boolean test(Object value, Object target) {
        if (this == UNDEFINDED || value == null || target == null) {
            return false;
        }
        int cmp = ((Comparable<Object>) value).compareTo(target);
        switch (this) {
            case EQUAL: return cmp == 0;
            case GREATER: return cmp > 0;
            case GREATER_OR_EQUAL: return cmp >= 0;
            case LESS: return cmp < 0;
            case LESS_OR_EQUAL: return cmp <= 0;
            default: return false;
        }
    }
}
