/*
 * Formats a template by putting the arguments, as text, into its %s placeholders in order; extra
 * arguments are appended in square brackets and unused placeholders stay as they are.
 */
package mobi.briderix.racing.android;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.jspecify.annotations.NullMarked;

@NullMarked
public final class StringFormatter {

    public static String format(String template, Object... args) {
        // turn every argument into a string, tolerating nulls and failing toString() calls
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // Fallback text uses the class name and identity hash, so it never calls the
                    // failing toString again.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for ".concat(objectToString), e);
                    text = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // The caller's args array is overwritten with the text forms.
            args[argIndex] = text;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Remaining template text, including any placeholders left without an argument, is copied
        // as is.
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
