/*
 * Drains a text buffer. dispatchPending reads the buffer, splits its text on commas with
 * ScheduleUtils.split, sends each part in order to one sink from sinkFactory, and then empties the
 * buffer.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class TextSplitDispatcher {

    public final FunctionHolder<TextSink> sinkFactory;
    public final TextBuffer source;

    public TextSplitDispatcher(TextBuffer buf, FunctionHolder<TextSink> fh) {
        this.sinkFactory = fh;
        this.source = buf;
    }

    public void dispatchPending() {
        String content = source.getText();

        // Null or empty text returns early and leaves the buffer as it was.
        if (StringUtils.isNullOrEmpty(content)) {
            return;
        }

        List<String> parts = ScheduleUtils.split(content, ",");

        sendAll(parts);

        // The buffer is cleared only after every part has been sent, so an exception from a sink
        // leaves the text in place.
        source.setText("");
    }

    public final void sendAll(List<String> parts) {
        if (parts.isEmpty()) {
            return;
        }
        // A fresh sink is requested for each non-empty batch; an empty list requests none.
        TextSink sink = sinkFactory.invoke();
        for (String part : parts) {
            sink.accept(part);
        }
    }

    public interface TextBuffer {
        String getText();

        void setText(String string);
    }

    public interface TextSink {
        void accept(String part);
    }
}
