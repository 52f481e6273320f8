/*
 * Makes a character sequence iterable by getting each iterator from StringSplitter.iteratorOf with
 * the stored splitter, and prints the resulting pieces as a bracketed list.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Iterator;

public final class JoinedIterable implements Iterable {
    public final StringSplitter joiner;
    public final CharSequence source;

    public JoinedIterable(StringSplitter joiner, CharSequence source) {
        this.joiner = joiner;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return StringSplitter.iteratorOf(joiner, source);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // A new iterator is taken for each call. Pieces "a" and "b" print as "[a, b]", and a
        // source with no pieces prints "[]".
        Iterator iterator = iterator();
        try {
            if (iterator.hasNext()) {
                ((Appendable) sb).append(CharSequenceUtil.toCharSequence(iterator.next(), ", "));
                while (iterator.hasNext()) {
                    sb.append((CharSequence) ", ");
                    ((Appendable) sb).append(CharSequenceUtil.toCharSequence(iterator.next(), ", "));
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException but StringBuilder never throws it, so
            // reaching this line is treated as an impossible state.
            throw new AssertionError(e);
        }
        return sb.append(']').toString();
    }
}
