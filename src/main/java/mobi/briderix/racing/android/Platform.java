/*
 * Names the client platforms, each with a numeric id, and maps names and ids back to constants.
 */
package mobi.briderix.racing.android;

public enum  Platform {
    UNDEFENDED(1), ANDROID(2), IOS(3);

    public static Platform[] all() {
        return new Platform[]{
                UNDEFENDED,
                ANDROID,
                IOS
        };
    }

    public static Platform fromName(String name) {
        // Only "ios" maps to IOS; any other name gives ANDROID, and a null name makes the switch
        // throw NullPointerException.
        switch (name) {
            case "ios":
                return IOS;
            default:
                return ANDROID;
        }
    }

    public static Platform fromId(int id) {
        // Only ids 2 and 3 map back; any other id, 1 included, throws.
        switch (id) {
            case 2:
                return ANDROID;
            case 3:
                return IOS;
            default:
                throw new IllegalArgumentException("Undefended platform id! " + id);
        }
    }

    public final int id;

    Platform(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
