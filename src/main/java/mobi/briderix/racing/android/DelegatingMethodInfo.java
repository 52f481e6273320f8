/*
 * Adapts a MethodDescriptor to the MethodSignature type by forwarding every descriptor getter to
 * the wrapped instance. It also adds two mutable int fields, flags and counter. FACTORY lets a
 * Function-based mapping wrap descriptors one by one.
 */
package mobi.briderix.racing.android;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

public class DelegatingMethodInfo extends MethodSignature implements MethodDescriptor {

    /**
     * Each call to apply returns a new wrapper, so wrapping the same descriptor twice gives two
     * separate objects, each with its own flags and counter.
     */
    public static final Function<MethodDescriptor, DelegatingMethodInfo> FACTORY = new Function<MethodDescriptor, DelegatingMethodInfo>() {
        @Override
        public DelegatingMethodInfo apply(MethodDescriptor input) {
            return new DelegatingMethodInfo(input);
        }
    };
    /**
     * All the overridden getters read from this object, so the wrapper holds no copy of the method
     * data and reflects the delegate's answers at call time.
     */
    public final MethodDescriptor delegate;
    /**
     * Both counters start at zero for each new wrapper.
     */
    public int flags = 0;
    public int counter = 0;

    /**
     * The no-argument superclass constructor runs first, and the MethodSignature state it sets up
     * is left as is.
     */
    public DelegatingMethodInfo(MethodDescriptor mi) {
        super();

        this.delegate = mi;
    }

    @Override
    public int getModifiers() {
        return delegate.getModifiers();
    }

    @Override
    public Set<ExceptionType> getExceptionTypes() {
        return delegate.getExceptionTypes();
    }

    @Override
    public ItemSource5 getDefaultValue() {
        return delegate.getDefaultValue();
    }

    @Override
    public List<? extends CharSequence> getParameterNames() {
        return delegate.getParameterNames();
    }

    @Override
    public Set<? extends TypedEntry> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public List<? extends AnnotatedNamed> getParameters() {
        return delegate.getParameters();
    }

    @Override
    public String getReturnType() {
        return delegate.getReturnType();
    }

    @Override
    public String getDeclaringName() {
        return delegate.getDeclaringName();
    }
}
