/*
 * Adapts a MethodDescriptor2 to MethodSignature3 by forwarding its return type and parameter
 * names. It thereby gains the equality, hashing and ordering of AbstractMethodSignature.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class MethodSignatureWrapper extends AbstractMethodSignature implements MethodSignature3 {

    public final MethodDescriptor2 delegate;

    public MethodSignatureWrapper(MethodDescriptor2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<? extends CharSequence> getParameterNames() {
        return this.delegate.getParameterNames();
    }

    @Override
    public String getReturnType() {
        return this.delegate.getReturnType();
    }

}
