/*
 * Abstract base that passes one argument and a varargs array straight to ValueWithArgs.
 */
package mobi.briderix.racing.android;

public abstract class VarargBase extends ValueWithArgs {

	public VarargBase(Object arg0, Object... arg1) {
		super(arg0, arg1);
	}

}
