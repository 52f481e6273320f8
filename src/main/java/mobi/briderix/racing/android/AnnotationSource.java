package mobi.briderix.racing.android;

import java.util.Collection;

/**
 * @param <AnnotationKey> key of the annotation
 * @param <AnnotationSetKey> key of the annotation set
 */
public interface AnnotationSource<AnnotationKey extends TypedEntry, AnnotationSetKey> extends Counter2<AnnotationSetKey>
{

    // ======================================================================================= //
    // Public Methods
    // ======================================================================================= //

    Collection<? extends AnnotationKey> getAnnotations(AnnotationSetKey key);

}
