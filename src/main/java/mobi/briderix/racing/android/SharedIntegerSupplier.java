/*
 * Singleton Observer<Integer> whose get boxes a fresh result of IntegerModule.provideValue on
 * every call. The instance lives in the nested Holder, so the JVM creates it when Holder is first
 * initialized.
 */
package mobi.briderix.racing.android;

public final class SharedIntegerSupplier implements Observer<Integer> {

    public static final class Holder {

        public static final SharedIntegerSupplier INSTANCE = new SharedIntegerSupplier();

        public static SharedIntegerSupplier getInstance() {
            return INSTANCE;
        }

    }

    public static SharedIntegerSupplier getInstance() {
        return Holder.getInstance();
    }

    @Override
    public Integer get() {
        return computeValue();
    }

    public static int computeValue() {
        return IntegerModule.provideValue();
    }

}
