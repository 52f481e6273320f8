/*
 * Extends AnnotationSource2 with a lookup that returns the list of values held under one key.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface EncodedValueList<EncodedArrayKey, EncodedValue> extends AnnotationSource2<EncodedArrayKey> {
    List<? extends EncodedValue> getValues(EncodedArrayKey annotation);
}
