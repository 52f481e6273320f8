/*
 * A stateless ContextProvider singleton whose getContext always returns the shared
 * EmptyContext.instance.
 */
package mobi.briderix.racing.android;

public final class DefaultSchemaProvider implements ContextProvider {
	public static final DefaultSchemaProvider INSTANCE = new DefaultSchemaProvider();

	@Override
	public ExecutionContext getContext() {
		return EmptyContext.instance;
	}
}
