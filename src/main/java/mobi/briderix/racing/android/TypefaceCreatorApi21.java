/*
 * Builds a Typeface through reflection. obtainCreateFromFamiliesMethod finds the declared Typeface
 * method createFromFamiliesWithDefault, which takes an array of the given family class, a String
 * and two ints, and makes it accessible. createFromFamilies wraps one family object in a
 * one-element array and calls that method statically. fontFamilyClass and createFromFamiliesMethod
 * come from the base class.
 */
package mobi.briderix.racing.android;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreatorApi21 extends TypefaceCreatorBase {
    @Override
    public Typeface createFromFamilies(Object familyArray) {
        try {
            Object familyArr = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArr, 0, familyArray);
            // The call passes sans-serif as the fallback name and -1 for both int arguments; the
            // null receiver makes it a static call.
            return (Typeface)createFromFamiliesMethod.invoke(null, familyArr, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {

            // Reflection failures are wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method obtainCreateFromFamiliesMethod(Class<?> familyClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        // The parameter type is found by building a one-element array of the family class and
        // taking its class.
        Class<?> familyArr = Array.newInstance(familyClass, 1).getClass();
        Method method = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", familyArr, String.class, int.class, int.class);

        method.setAccessible(true);
        return method;
    }
}
