package mobi.briderix.racing.android;

/**
 * Pairs either a ChatRoom or a String with a ChatMessage by passing both unchanged to ItemPair.
 */
public class ErrorResult2 extends ItemPair {

    public ErrorResult2(ChatRoom target, ChatMessage error) {
        super(target, error);
    }

    public ErrorResult2(String target, ChatMessage error) {
        super(target, error);
    }
}
