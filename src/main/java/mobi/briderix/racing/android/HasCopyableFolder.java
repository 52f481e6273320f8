/*
 * Fold step that tells whether any element of a context is a ChainableState. The running flag
 * starts false and stays true once set, so the fold returns true if at least one element matched.
 */
package mobi.briderix.racing.android;

public final class HasCopyableFolder extends Lambda implements FoldFunction {
    public static final HasCopyableFolder INSTANCE = new HasCopyableFolder();

    public HasCopyableFolder() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return isCopyable(((Boolean) obj).booleanValue(), (CoroutineContext.Element) obj2);
    }

    public final Boolean isCopyable(boolean state, CoroutineContext.Element element) {
        if (state || (element instanceof ChainableState)) {
            return true;
        }
        return false;
    }
}
