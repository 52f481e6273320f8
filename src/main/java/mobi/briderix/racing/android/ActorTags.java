package mobi.briderix.racing.android;

/**
 * Car class tags: one per class letter of {@link CarClass}, DEFAULT, and ALL_CLASSES for the
 * "every class" filter entry.
 */
public enum ActorTags {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, P, Q, R, O, S, T, DEFAULT, ALL_CLASSES;

    /**
     * The name of the {@link CarClass} constant this tag stands for.
     */
    public String getClassName() {
        return name();
    }

    /**
     * Whether a car of the given class name falls under this tag: ALL_CLASSES takes every class,
     * the other tags only their own.
     */
    public boolean contains(String className) {
        return this == ALL_CLASSES || getClassName().equals(className);
    }
}
