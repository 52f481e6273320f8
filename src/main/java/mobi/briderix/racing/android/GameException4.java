/*
 * Game exception with four constructors that pass straight to ReportedException, plus one shared
 * SyntheticTag instance; SyntheticTag's one-argument constructor ignores its marker.
 */
package mobi.briderix.racing.android;

public final class GameException4 extends ReportedException {

    public static final SyntheticTag tag = new SyntheticTag(null);

    public GameException4() {
        super();
    }

    public GameException4(String message) {
        super(message);
    }

    public GameException4(String message, Throwable cause) {
        super(message, cause);
    }

    public GameException4(Throwable cause) {
        super(cause);
    }

    public static final class SyntheticTag {

        public SyntheticTag(EmptyHolderA2 marker) {
            this();
        }

        public SyntheticTag() {
        }
    }
}
