/*
 * Gives a read-only view of a declared type: its naming, modifiers and annotations, its
 * supertypes, and descriptors for the functions, constructors and parameters it declares; getType
 * is redeclared from TypedCharSequence2.
 */
package mobi.briderix.racing.android;

import java.util.List;
import java.util.Set;

public interface AnnotatedDeclaration extends TypedCharSequence2 {

    Iterable<? extends MethodDescriptor> getFunctions();

    Iterable<? extends MethodDescriptor> getConstructors();

    String getFqName();

    String getSimpleName();

    Set<? extends TypedEntry> getAnnotations();

    int getModifierFlags();

    List<String> getSuperTypeNames();

    Iterable<? extends ParameterDescriptor> getParameters();

    Iterable<? extends ParameterDescriptor> getTypeParameters();

    @Override
    String getType();
}
