/*
 * Lazy iterator that splits a character sequence into trimmed pieces. Subclasses find each
 * separator through separatorStart and separatorEnd. The trimmer, the omit-empty flag and the
 * limit come from the StringSplitter. offset holds the scan position between calls and is set to
 * -1 once the input is used up.
 */
package mobi.briderix.racing.android;

public abstract class SplitIterator extends LazyIterator {
    public final CharSequence input;
    public final com.google.common.base.CharMatcher strategy;
    public final boolean omitEmpty;
    public int offset = 0;
    public int limit;

    public SplitIterator(StringSplitter splitter, CharSequence input) {
        this.strategy = StringSplitter.getTrimmer(splitter);
        this.omitEmpty = StringSplitter.isOmitEmpty(splitter);
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    public abstract int separatorStart(int start);

    public abstract int separatorEnd(int separatorPosition);

    /**
     * Example with a comma separator and omitEmpty on, input "a,,b": the first call returns "a"
     * and sets offset to 2. The second call finds an empty piece at 2..2, skips it and returns "b"
     * from 3 to the end.
     */
    @Override
    public final Object computeNext() {
        int start = this.offset;
        while (this.offset != -1) {
            int end = separatorStart(this.offset);
            int next;
            if (end == -1) {
                end = this.input.length();
                this.offset = -1;
                next = -1;
            } else {
                next = separatorEnd(end);
                this.offset = next;
            }
            // A separator with zero length at the current start would loop forever, so the scan
            // moves one character on. It stops once it passes the end of the input.
            if (next == start) {
                next++;
                this.offset = next;
                if (next > this.input.length()) {
                    this.offset = -1;
                }
                continue;
            }
            // Trims matching characters from both ends of the piece, and never lets start pass
            // end.
            while (start < end && this.strategy.matches(this.input.charAt(start))) {
                start++;
            }
            while (start < end && this.strategy.matches(this.input.charAt(end - 1))) {
                end--;
            }
            // An empty piece is dropped by restarting from the next offset instead of returning
            // "".
            if (this.omitEmpty && start == end) {
                start = this.offset;
                continue;
            }
            // When only one piece is left, it takes the whole rest of the input, trimmed only at
            // the end. Otherwise one is used up from the limit.
            if (this.limit == 1) {
                end = this.input.length();
                this.offset = -1;
                while (end > start && this.strategy.matches(this.input.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.limit--;
            }
            return this.input.subSequence(start, end).toString();
        }
        endOfData();
        return null;
    }
}
