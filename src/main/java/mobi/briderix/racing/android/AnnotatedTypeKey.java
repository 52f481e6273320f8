/*
 * Identifies a type together with an optional qualifying annotation, so two keys are equal only
 * when both the raw class and the annotation class match. Unannotated keys use the NoAnnotation
 * marker instead of null, which keeps equals, hashCode and toString free of null checks.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.Annotation;

public final class AnnotatedTypeKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> rawType;

    /**
     * Marker annotation that stands for "no annotation"; toString leaves it out.
     */
    public @interface NoAnnotation {
    }

    public AnnotatedTypeKey(Class<? extends Annotation> annotationType, Class<T> rawType) {
        this.annotationType = annotationType;
        this.rawType = rawType;
    }

    public static <T> AnnotatedTypeKey<T> of(
            Class<? extends Annotation> annotationType, Class<T> rawType) {
        return new AnnotatedTypeKey<T>(annotationType, rawType);
    }

    public static <T> AnnotatedTypeKey<T> ofType(Class<T> rawType) {
        return new AnnotatedTypeKey<T>(NoAnnotation.class, rawType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so only another AnnotatedTypeKey can be equal.
        if (other == null || AnnotatedTypeKey.class != other.getClass()) {
            return false;
        }
        AnnotatedTypeKey<?> otherKey = (AnnotatedTypeKey<?>) other;
        if (!rawType.equals(otherKey.rawType)) {
            return false;
        }
        return annotationType.equals(otherKey.annotationType);
    }

    @Override
    public int hashCode() {
        int result = rawType.hashCode();
        // Mixes both fields with the usual 31 multiplier, so keys that are equal hash alike.
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // For example, an unannotated String key prints "java.lang.String", while an annotated one
        // puts "@" and the annotation class name first.
        return annotationType == NoAnnotation.class
                ? rawType.getName()
                : "@" + annotationType.getName() + " " + rawType.getName();
    }
}
