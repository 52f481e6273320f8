/*
 * String helpers: nullToEmpty maps null to "", and lenientFormat fills "%s" placeholders without
 * failing on a bad argument.
 */
package mobi.briderix.racing.android;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FormatUtils {
    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        // The first pass turns each argument into text in place, overwriting the caller's args
        // array. A null becomes "null", and a toString that throws is logged and replaced by a
        // marker giving the class, identity hash and exception type.
        while (argIndex < args.length) {
            Object arg = args[argIndex];
            String argText;
            if (arg == null) {
                argText = "null";
            } else {
                try {
                    argText = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    argText = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = argText;
            argIndex++;
        }
        // Sizes the builder for about 16 characters per argument.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int usedArgs = 0;
        int templateStart = 0;
        // Uses placeholders from left to right; ("a%sb%s", 1) gives "a1b%s", because a placeholder
        // with no argument left stays as text.
        while (usedArgs < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append((CharSequence) template, templateStart, placeholderStart);
            sb.append(args[usedArgs]);
            usedArgs++;
            templateStart = placeholderStart + 2;
        }
        sb.append((CharSequence) template, templateStart, template.length());
        // leftover arguments are appended in square brackets
        if (usedArgs < args.length) {
            sb.append(" [");
            sb.append(args[usedArgs]);
            for (int extraIndex = usedArgs + 1; extraIndex < args.length; extraIndex++) {
                sb.append(", ");
                sb.append(args[extraIndex]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
