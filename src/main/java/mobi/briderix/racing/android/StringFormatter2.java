/*
 * Formats a template by replacing each %s with the next argument, without failing on an argument
 * whose toString throws.
 */
package mobi.briderix.racing.android;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringFormatter2 {

    // Mirrors guava's Strings.lenientFormat.
    public static String lenientFormat(String template, Object... args) {
        // Each argument is first turned into a string in place, so an array passed by the caller
        // is changed. A toString that throws is logged and replaced by a type@hash marker naming
        // the exception.
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String converted;
            if (arg == null) {
                converted = "null";
            } else {
                try {
                    converted = arg.toString();
                } catch (Exception ex) {
                    String type = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String error = "Exception during lenientFormat for " + type + "@" + hash;
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    error, ex);
                    converted = "<" + type + "@" + hash + " threw " + ex.getClass().getName() + ">";
                }
            }
            args[i] = converted;
        }

        // The initial capacity allows about 16 characters per argument.
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int tmplStart = 0;
        int placeholder = 0;

        // Placeholders are filled left to right, and extra %s markers stay literal; for example,
        // ("a %s b %s", 1) gives "a 1 b %s".
        while (placeholder < args.length) {
            int matchIndex = template.indexOf("%s", tmplStart);
            if (matchIndex == -1) {
                break;
            }
            out.append(template, tmplStart, matchIndex);
            out.append(args[placeholder++]);
            tmplStart = matchIndex + 2;
        }

        out.append(template, tmplStart, template.length());

        // Arguments left without a placeholder are appended in brackets; for example, ("x %s", 1,
        // 2) gives "x 1 [2]".
        if (placeholder < args.length) {
            out.append(" [").append(args[placeholder++]);
            while (placeholder < args.length) {
                out.append(", ").append(args[placeholder++]);
            }
            out.append(']');
        }

        return out.toString();
    }
}
