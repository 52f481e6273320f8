/*
 * Fold step that rebuilds a context element by element into the accumulator, adding a copy of each
 * ChainableState and every other element as it is; ThreadContextUtils uses it to copy leftover
 * elements into an empty context.
 */
package mobi.briderix.racing.android;

public final class CopyElementFolder extends Lambda<CoroutineContext> implements FoldFunction<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CopyElementFolder INSTANCE = new CopyElementFolder();

    public CopyElementFolder() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext ctx, CoroutineContext.Element element) {
        if (element instanceof ChainableState) {
            return ctx.plus(((ChainableState) element).copy());
        }
        return ctx.plus(element);
    }
}
