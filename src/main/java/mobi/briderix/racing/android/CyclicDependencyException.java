/*
 * Exception that carries the components forming a dependency cycle and lists them in its message
 * using Arrays.toString.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.List;

/**
 * Thrown when the components form a dependency cycle.
 */
public class CyclicDependencyException extends AppRuntimeException3 {

    /**
     * This is the same list object given to the constructor, not a copy.
     */
    public final List<Component<?>> cycle;

    public CyclicDependencyException(List<Component<?>> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
