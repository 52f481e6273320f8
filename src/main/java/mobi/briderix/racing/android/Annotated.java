/*
 * Exposes a list of annotations attached to the implementing object.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
    List<Annotation> getAnnotations();
}
