/*
 * Splits character sequences with a matcher-based strategy and can drop empty pieces. A splitter
 * never changes after construction, so omitEmptyStrings returns a new instance. Every split path
 * goes through splitIterator, which builds a MatcherSearcher over the strategy, this splitter and
 * the input; split wraps that in a JoinedIterable, while splitToList drains it at once. Static
 * accessors expose the trimmer, the omitEmpty flag and the iterator.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.google.common.base.CharMatcher;
import org.jspecify.annotations.NullMarked;

@NullMarked
public final class StringSplitter {

    public final ServiceHolder strategy;
    public final boolean omitEmpty;
    public final CharMatcher trimmer;

    // the limit is accepted but not kept
    public StringSplitter(
            ServiceHolder strategy,
            boolean omitEmpty,
            CharMatcher trimmer,
            int limit) {
        this.strategy = strategy;
        this.omitEmpty = omitEmpty;
        this.trimmer = trimmer;
    }

    public static CharMatcher getTrimmer(StringSplitter splitter) {
        return splitter.trimmer;
    }

    /**
     * The given matcher is wrapped in the ServiceHolder strategy; the trimmer field is set to
     * NoneMatcher.NONE, and empty pieces are kept.
     */
    public static StringSplitter on(final CharMatcher trimmer) {
        return new StringSplitter(
                new ServiceHolder(trimmer),
                false,
                NoneMatcher.NONE,
                Integer.MAX_VALUE);
    }

    public static Iterator iteratorOf(StringSplitter splitter, final CharSequence sequence) {
        return splitter.splitIterator(sequence);
    }

    public static boolean isOmitEmpty(final StringSplitter splitter) {
        return splitter.omitEmpty;
    }

    public final StringSplitter omitEmptyStrings() {
        CharMatcher trimmer = this.trimmer;
        return new StringSplitter(this.strategy, true, trimmer, Integer.MAX_VALUE);
    }

    public final Iterable split(final CharSequence sequence) {
        return new JoinedIterable(this, sequence);
    }

    public final List splitToList(final CharSequence sequence) {
        Objects.requireNonNull(sequence);

        Iterator iterator = this.splitIterator(sequence);
        List result = new ArrayList<String>();
        while(iterator.hasNext()) {
            result.add((String) iterator.next());
        }
        // The list is returned as an unmodifiable view, so a caller that needs to edit it must
        // copy it first.
        return Collections.unmodifiableList(result);
    }

    public final Iterator splitIterator(final CharSequence sequence) {
        return new MatcherSearcher(this.strategy, this, sequence);
    }
}
