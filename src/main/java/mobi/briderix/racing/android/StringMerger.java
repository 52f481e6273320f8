package mobi.briderix.racing.android;

public final class StringMerger {

    /**
     * Merge two strings into one with characters at even positions coming from {@code a} and
     * characters at odd positions coming from {@code b}.
     *
     * @param a
     *      the first string
     * @param b
     *      the second string
     * @return
     *      a merged string.
     */
    public static String merge(String a, String b) {
        // a must be as long as b or exactly one longer; e.g. "ace" and "bd" give "abcde".
        int lengthDiff = a.length() - b.length();

        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder sb = new StringBuilder(a.length() + b.length());

        for (int i = 0; i < a.length(); i++) {
            sb.append(a.charAt(i));

            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }

        return sb.toString();
    }
}
