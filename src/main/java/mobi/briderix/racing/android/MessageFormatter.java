/*
 * Formats a template by replacing each %s in order with an argument's string form, without
 * throwing when an argument's toString throws an Exception.
 */
package mobi.briderix.racing.android;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter {
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // Arguments are converted in place, so the caller's varargs array holds strings
            // afterwards.
            args[i] = lenientToString(args[i]);
        }

        // Initial capacity is the template length plus 16 per argument.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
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
        // Copies the rest of the template, including any %s left without an argument: "a %s b %s"
        // with the single argument 1 gives "a 1 b %s".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // For example, "x=%s" with 1 and 2 gives "x=1 [2]".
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
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Falls back to the class name and identity hash, logs a warning, and returns a marker
            // naming the exception type.
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
                    "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
