/*
 * Supplies a String on each get() call by asking StringProviderModule.provide() afresh and passing
 * the result through Checks.requireNotNull, along with a message about non-@Nullable @Provides
 * methods. The one shared instance lives in InstanceHolder, and getInstance reads it from there.
 */
package mobi.briderix.racing.android;

public final class NonNullStringFactory implements Observer<String> {

  public static final class InstanceHolder {
    public static final NonNullStringFactory INSTANCE = new NonNullStringFactory();

    public static NonNullStringFactory instance() {
      return INSTANCE;
    }
  }

  public static NonNullStringFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static String nullFailure() {
    return Checks.requireNotNull(
        StringProviderModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return nullFailure();
  }
}
