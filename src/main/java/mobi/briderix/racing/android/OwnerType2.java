package mobi.briderix.racing.android;

/**
 * Whose progress an achievement counts: the user's or one car's.
 * The id is the proto's contextId; an unset contextId reads as 0, which is USER.
 */
public enum OwnerType2 {
    USER(0),
    CAR(1);

    private final int id;

    OwnerType2(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Unknown ids fall back to USER, the default context.
     */
    public static OwnerType2 fromId(int id) {
        for (OwnerType2 type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return USER;
    }
}
