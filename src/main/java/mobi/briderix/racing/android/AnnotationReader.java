package mobi.briderix.racing.android;

import java.util.Collection;

/**
 * Type helper for annotations.
 *
 * @param <StringKey>         String key type.
 * @param <TypeKey>           Type key type.
 * @param <AnnotationKey>     Annotation type.
 * @param <AnnotationElement> Element type.
 * @param <EncodedValue>      Element value type.
 */
public interface AnnotationReader<StringKey, TypeKey, AnnotationKey, AnnotationElement, EncodedValue> extends AnnotationSource2<AnnotationKey> {
    /**
     * Takes one of the elements returned by getElements.
     */
    StringKey getName(AnnotationElement element);

    Collection<? extends AnnotationElement> getElements(AnnotationKey annotation);

    EncodedValue getValue(AnnotationElement element);

    TypeKey getType(AnnotationKey annotation);

    /**
     * Number of elements of the given annotation.
     */
    int getElementCount(AnnotationKey annotation);
}
