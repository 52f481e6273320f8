/*
 * Appends one element to an Appendable by choosing a form: the transform's result when a transform
 * is given, otherwise a CharSequence or null as is (Appendable writes null as the text "null"), a
 * Character as a single char, and anything else through String.valueOf.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public class AppendableKt {
    public static <T> void appendElement(Appendable appendable, T element, UnaryFunction<? super T, ? extends CharSequence> transform) throws IOException {
        Checks2.checkNotNullParameter(appendable, "<this>");
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }
}
