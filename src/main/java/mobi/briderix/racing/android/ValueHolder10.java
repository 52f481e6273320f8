package mobi.briderix.racing.android;

/**
 * Contract for an object that reports whether it is empty and exposes a Message2 block.
 */
public interface ValueHolder10 {
    boolean isEmpty();

    Message2 getValueBlock();
}
