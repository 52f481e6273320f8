package mobi.briderix.racing.android;

/**
 * Тэг, который помечает состояние "Активный".
 */
public final class ActiveState implements Tagged {

    /**
     * Shared tag instance whose toString() gives "Active".
     */
    public static final ActiveState INSTANCE = new ActiveState();

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "Active";
    }
}
