/*
 * Split iterator whose separators are single characters accepted by the holder's binding matcher.
 */
package mobi.briderix.racing.android;

public final class MatcherSearcher extends SplitIterator {
    public final ServiceHolder matcher;

    public MatcherSearcher(ServiceHolder matcher, StringSplitter splitter, CharSequence input) {
        super(splitter, input);
        this.matcher = matcher;
    }

    @Override
    public final int separatorEnd(int token) {
        // Each separator is one character, so it ends one past its start.
        return token + 1;
    }

    @Override
    public final int separatorStart(int token) {
        // Checks that token is a valid position, then scans forward to the first matching
        // character. Returns -1 if none matches, and at once when token equals the length.
        CharSequence toSplit = input;
        int length = toSplit.length();
        IndexChecks.checkPositionIndex(token, length, "index");
        while (token < length) {
            ServiceHolder matcher = this.matcher;
            char c = toSplit.charAt(token);
            if (matcher.binding.matches(c)) {
                return token;
            }
            token++;
        }
        return -1;
    }
}
