/*
 * Passes a method object and its argument array unchanged to ValueWithArgs.
 */
package mobi.briderix.racing.android;

public class VarArgsInvocation extends ValueWithArgs
{
    public VarArgsInvocation(Object method, Object... params)
    {
        super(method, params);
    }
}
