/*
 * Attaches one throwable to another as suppressed through reflection, using Throwable methods that
 * SuppressionMethods looks up once during its static initialisation. If no matching addSuppressed
 * is found, the stored method is null and addSuppressedSafely does nothing. createStrategy returns
 * a new DefaultThrowableStrategy on each call.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Method;

import lombok.SneakyThrows;

public class ThrowableSuppressor {

    /**
     * Both arguments are checked for null first; SneakyThrows lets reflective exceptions from
     * invoke propagate without being declared.
     */
    @SneakyThrows
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        Checks2.checkNotNullParameter(cause, "cause");
        Checks2.checkNotNullParameter(exception, "exception");
        Method method = SuppressionMethods.addSuppressedMethod;
        if (method != null) {
            method.invoke(cause, exception);
        }
    }

    public RandomSource createStrategy() {
        return new DefaultThrowableStrategy();
    }

    public static final class SuppressionMethods {
        public static final SuppressionMethods INSTANCE = new SuppressionMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        static {
            // Both stay null unless a match is found, and the static fields take whatever results.
            Method add = null;
            Method get = null;
            Method[] methods = Throwable.class.getMethods();
            Checks2.checkNotNull(methods);
            int methodCount = methods.length;
            int i = 0;
            while (true) {
                if (i >= methodCount) {
                    break;
                }
                Method it = methods[i];
                if (Checks2.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Checks2.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // A method named addSuppressed is accepted only when ArrayUtils3.singleOrNull
                    // of its parameter types equals Throwable.class, and the first such match ends
                    // the scan.
                    if (Checks2.areEqual(ArrayUtils3.singleOrNull(parameterTypes), Throwable.class)) {
                        add = it;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = add;
            int methodCount2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= methodCount2) {
                    break;
                }
                Method it2 = methods[i2];
                // getSuppressed is matched by name alone, and the first method found with that
                // name is kept.
                if (Checks2.areEqual(it2.getName(), "getSuppressed")) {
                    get = it2;
                    break;
                }
                i2++;
            }
            getSuppressedMethod = get;
        }
    }
}
