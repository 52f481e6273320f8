/*
 * A suspendable lambda that records its arity and can take a completion. toString uses the base
 * rendering when a completion is set, and ReflectionFacade.renderLambda when it is not.
 */
package mobi.briderix.racing.android;

public abstract class SuspendLambda extends BaseContinuation implements ArityFunction<Object> {

	public final int arity;

	@Override
	public int getArity() {
		return this.arity;
	}

	public SuspendLambda(int arity, ContextReceiver<Object> completion) {
		super(completion);
		this.arity = arity;
	}

	@Override
	public String toString() {
		if (getCompletion() != null) {
			return super.toString();
		}
		String rendered = ReflectionFacade.renderLambda(this);
		return rendered;
	}

	public SuspendLambda(int arity) {
		// A null completion makes toString use the reflective rendering.
		this(arity, null);
	}
}
