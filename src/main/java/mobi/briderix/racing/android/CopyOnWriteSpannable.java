/*
 * Spannable wrapper that forwards every read to a delegate and, before the first span change,
 * copies the delegate into a fresh SpannableString if its type is one marked as needing a copy.
 * The copy decision comes from a helper chosen by platform level: from API 28 PrecomputedText
 * counts as well as MutableSpanText. ensureCopied runs that check once per wrapper, and after it
 * setSpan and removeSpan act directly on whichever delegate is then held.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

public class CopyOnWriteSpannable implements Spannable {
    /**
     * Set once the copy check has run, whether or not a copy was made, so later writes skip the
     * check.
     */
    public boolean copied = false;
    public Spannable delegate;

    /**
     * Static forwarders to the CharSequence default streams, used by chars and codePoints.
     */
    public static class CharSequenceStreams {
        public static IntStream charsStream(CharSequence text) {
            return text.chars();
        }

        public static IntStream codePointsStream(CharSequence text) {
            return text.codePoints();
        }
    }

    public static class SpanMutabilityHelper {
        public boolean needsCopy(CharSequence spannable) {
            return spannable instanceof MutableSpanText;
        }
    }

    public static class PrecomputedSpanMutabilityHelper extends SpanMutabilityHelper {
        @Override
        public boolean needsCopy(CharSequence spannable) {
            return spannable instanceof PrecomputedText || spannable instanceof MutableSpanText;
        }
    }

    public static CopyOnWriteSpannable.SpanMutabilityHelper spanHelper() {
        CopyOnWriteSpannable.SpanMutabilityHelper helper;

        // PrecomputedText exists only from API 28, so older levels get the helper that never
        // refers to it.
        if (Build.VERSION.SDK_INT < 28) {
            helper = new CopyOnWriteSpannable.SpanMutabilityHelper();
        } else {
            helper = new CopyOnWriteSpannable.PrecomputedSpanMutabilityHelper();
        }
        return helper;
    }

    public CopyOnWriteSpannable(CharSequence delegate) {
        // Any CharSequence is wrapped in a new SpannableString so the delegate is Spannable from
        // the start.
        this.delegate = new SpannableString(delegate);
    }

    public CopyOnWriteSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    public final void ensureCopied() {
        Spannable delegate = this.delegate;
        if (!this.copied) {
            // A new, stateless helper is built on the first write only.
            CopyOnWriteSpannable.SpanMutabilityHelper helper = spanHelper();

            if (helper.needsCopy(delegate)) {
                // The copy replaces the delegate for all later reads and writes, so the object
                // passed in keeps its spans unchanged.
                delegate = new SpannableString(delegate);
                this.delegate = delegate;
            }

            this.copied = true;
        }
    }

    public Spannable getDelegate() {
        return delegate;
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public IntStream chars() {
        return CopyOnWriteSpannable.CharSequenceStreams.charsStream(delegate);
    }

    @Override
    public IntStream codePoints() {
        return CopyOnWriteSpannable.CharSequenceStreams.codePointsStream(delegate);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return delegate.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        return delegate.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return delegate.getSpans(start, end, type);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(Object what) {
        // Checked before writing so a delegate of a marked type is copied rather than changed in
        // place; setSpan below does the same.
        ensureCopied();
        delegate.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureCopied();
        delegate.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
