package mobi.briderix.racing.android;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A utility class to provide basic management of layout tag {@code <include/>} objects.
 */
public class IncludeStack {

    /**
     * Weak references, so the stack never keeps a parser alive. Dead entries are removed only when
     * the stack is peeked.
     */
    public final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<WeakReference<XmlPullParser>>();


    // True when the parser is gone or stands on an end tag or the end of the document.
    public static boolean isEndOfDocument(final XmlPullParser parser) {
        try {
            return parser == null || parser.getEventType() == XmlPullParser.END_TAG || parser.getEventType() == XmlPullParser.END_DOCUMENT;
        } catch (XmlPullParserException ex) {
            // A parser that cannot report its state counts as finished, so it gets popped.
            return true;
        }
    }

    /**
     * Pops finished or collected parsers off the top and returns the first live one. Returns null
     * when the stack empties. This changes the deque.
     */
    public static XmlPullParser peekActiveParser(final Deque<WeakReference<XmlPullParser>> parserStack) {
        while (!parserStack.isEmpty()) {
            final WeakReference<XmlPullParser> ref = parserStack.peek();
            final XmlPullParser parser = ref.get();
            // drop parsers that are gone or finished
            if (isEndOfDocument(parser)) {
                parserStack.pop();
                continue;
            }
            return parser;
        }
        return null;
    }

    /**
     * True only when the enclosing parser is a different parser that is standing on an include
     * start tag.
     */
    public static boolean isIncludeStart(final XmlPullParser inflaterParser, final XmlPullParser activeParser) {
        try {
            return activeParser != null &&
                    inflaterParser != activeParser &&
                    activeParser.getEventType() == XmlPullParser.START_TAG && "include".equals(activeParser.getName());
        } catch (XmlPullParserException ex) {
            return false;
        }
    }

    // Returns true when the root tag of this parser is reached through an <include/> tag.
    public boolean handleInclude(final AttributeSet attrs) {
        if (attrs instanceof XmlPullParser) {
            final XmlPullParser myParser = (XmlPullParser) attrs;
            // Depth 1 means this parser is at the root tag of its own layout.
            if (myParser.getDepth() == 1) {
                // the parser of the enclosing layout
                final XmlPullParser activeParser = peekActiveParser(parserStack);
                parserStack.push(new WeakReference<XmlPullParser>(myParser));
                // check for a <include /> start if directly encountered in an XML file
                if (isIncludeStart(myParser, activeParser)) {
                    return true;
                }
            }
        }
        return false;
    }
}
