/*
 * An unchecked exception that carries a growing log of context lines on top of its message.
 * withContext either extends an existing instance of this type or wraps another throwable, and
 * each call appends one formatted line. The log is printed after the normal stack trace.
 */
package mobi.briderix.racing.android;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ChainedMessageException extends RuntimeException {

    public StringBuffer messages;

    public ChainedMessageException(String format, Object... values) {
        this(null, format, values);
    }

    /**
     * A null format gives a null message, which lets the constructors pass a missing format
     * straight through.
     */
    public static String formatMessage(String format, Object... args) {
        if (format == null) return null;
        return String.format(format, args);
    }

    public ChainedMessageException(Throwable cause) {
        this(cause, null);
    }

    public ChainedMessageException(Throwable cause, String format, Object... args) {
        // Message precedence is the formatted text if a format is given, otherwise the cause's
        // message, otherwise null; wrapping an exception whose message is "disk full" with no
        // format yields "disk full".
        super(format != null ? formatMessage(format, args) : (cause != null ? cause.getMessage() : null), cause);

        // Copying the cause's log keeps its earlier context lines when it is wrapped; the buffer
        // starts with room for 200 more characters.
        if (cause instanceof ChainedMessageException) {
            String messagesFromCause = ((ChainedMessageException) cause).messages.toString();
            messages = new StringBuffer(200 + messagesFromCause.length());
            messages.append(messagesFromCause);
        } else {
            messages = new StringBuffer(200);
        }
    }

    /**
     * An existing instance is modified and returned as the same object rather than wrapped again.
     * The context string must be non-null, because String.format rejects a null format.
     */
    public static ChainedMessageException withContext(Throwable originalException, String context, Object... arguments) {
        ChainedMessageException chained;
        if (originalException instanceof ChainedMessageException) {
            chained = (ChainedMessageException)originalException;
        } else {
            chained = new ChainedMessageException(originalException);
        }
        chained.appendMessage(String.format(context, arguments));
        return chained;
    }

    /**
     * Each entry ends with exactly one newline: "a" is stored as "a\n", while "b\n" is kept
     * unchanged.
     */
    public void appendMessage(String moreContext) {
        if (moreContext == null) throw new NullPointerException("str == null");
        messages.append(moreContext);
        if (!moreContext.endsWith("\n")) {
            messages.append('\n');
        }
    }

    @Override
    public void printStackTrace(PrintWriter printer) { 
        // The log goes to the same printer right after the standard trace.
        super.printStackTrace(printer); 
        printer.println(messages); 
    } 

    @Override
    public void printStackTrace(PrintStream printer) { 
        super.printStackTrace(printer); 
        printer.println(messages); 
    } 

}
