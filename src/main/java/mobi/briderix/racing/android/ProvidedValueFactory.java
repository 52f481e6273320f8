/*
 * A singleton factory whose get returns a fresh default command as a TimeSource2. If the command
 * factory returns null, get fails with the given message. The nested Holder creates the shared
 * instance when the Holder class is first used.
 */
package mobi.briderix.racing.android;

public final class ProvidedValueFactory implements Observer<TimeSource2> {
    public static ProvidedValueFactory create() {
        return Holder.getInstance();
    }

    public static TimeSource2 provide() {
        return Checks.requireNotNull(CommandFactory.createDefaultCommand(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeSource2 get() {
        return provide();
    }

    public static final class Holder {
        public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

        public static ProvidedValueFactory getInstance() {
            return INSTANCE;
        }
    }
}
