/*
 * Named, describable typed sequence that also exposes a set of annotation entries.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public interface AnnotatedNamed extends TypedCharSequence2, Describable {

    Set<? extends TypedEntry> getAnnotations();

    @Override
    String getName();
}
