package mobi.briderix.racing.android;

/**
 * Receives one GameException5 for each visit call.
 */
public interface ElementVisitor {
    void visit(GameException5 gameException);
}
