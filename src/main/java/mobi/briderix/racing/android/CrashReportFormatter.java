/*
 * Turns a throwable into a one-line summary built from its innermost cause: the simple class name,
 * the first stack frame from a known package (else the top frame), and the action text.
 * setPackages stores the given package names plus the app's own, dropping prefixes covered by
 * shorter ones, and findOriginFrame matches frames against them.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class CrashReportFormatter implements ErrorMessageFormatter {
    /**
     * Matched by plain string prefix, so "com.a" also matches class "com.ab.X".
     */
    public final TreeSet packagePrefixes = new TreeSet();

    public CrashReportFormatter(Context context, Collection<String> packages) {
        setPackages(context, packages);
    }

    @Override
    public String formatMessage(String action, Throwable errorUnwrapped) {
        // Both the type name and the origin frame come from the innermost cause, not the wrapper
        // passed in.
        return formatError(this.getRootCause(errorUnwrapped), this.findOriginFrame(this.getRootCause(errorUnwrapped)), action);
    }

    /**
     * Returns the first frame, top down, whose class starts with any stored prefix; returns null
     * when the trace is empty or absent.
     */
    public StackTraceElement findOriginFrame(Throwable error) {
        StackTraceElement[] frames = error.getStackTrace();
        if (frames != null && frames.length != 0) {
            int n = frames.length;

            for(int i = 0; i < n; ++i) {
                StackTraceElement si = frames[i];
                String name = si.getClassName();
                Iterator prefixes = this.packagePrefixes.iterator();

                while(prefixes.hasNext()) {
                    String prefix = (String)prefixes.next();
                    if (name.startsWith(prefix)) {
                        return si;
                    }
                }
            }

            return frames[0];
        } else {
            return null;
        }
    }

    public Throwable getRootCause(Throwable error) {
        Throwable cause;
        for(cause = error; cause.getCause() != null; cause = cause.getCause()) {
            ;
        }

        return cause;
    }

    public String formatError(Throwable error, StackTraceElement origin, String action) {
        StringBuilder builder = new StringBuilder();
        builder.append(error.getClass().getSimpleName());
        if (origin != null) {
            String[] tokens = origin.getClassName().split("\\.");
            String clazz;
            if (tokens != null && tokens.length > 0) {
                clazz = tokens[tokens.length - 1];
            } else {
                clazz = "unknown";
            }

            builder.append(String.format(" (@%s:%s:%s)", clazz, origin.getMethodName(), origin.getLineNumber()));
        }

        if (action != null) {
            builder.append(String.format(" {%s}", action));
        }

        return builder.toString();
    }

    /**
     * Repeated calls replace the whole set; null arguments add nothing.
     */
    public void setPackages(Context context, Collection<String> packages) {
        this.packagePrefixes.clear();
        Set packageSet = new HashSet();
        if (packages != null) {
            packageSet.addAll(packages);
        }

        if (context != null) {
            packageSet.add(context.getApplicationContext().getPackageName());
        }

        for(Iterator i = packageSet.iterator(); i.hasNext(); ) {
            String prefix = (String)i.next();
            boolean covered = false;
            Iterator j = this.packagePrefixes.iterator();

            // Stops at the first stored prefix that does not cover this one.
            while(j.hasNext()) {
                String current = (String)j.next();
                // A shorter stored prefix already matches every class this one would, e.g. "com.a"
                // covers "com.a.b", so nothing is added.
                if (prefix.startsWith(current)) {
                    covered = true;
                    continue;
                }

                // The new prefix is broader, e.g. "com" against stored "com.a": the narrower entry
                // is dropped, and the break keeps the iterator from being used after the removal.
                if (current.startsWith(prefix)) {
                    this.packagePrefixes.remove(current);
                }
                break;
            }

            if (!covered) {
                this.packagePrefixes.add(prefix);
            }
        }

    }
}
