/*
 * Holds one Guava CharMatcher, set at construction and never reassigned.
 */
package mobi.briderix.racing.android;

public final class ServiceHolder {
    public final com.google.common.base.CharMatcher binding;

    public ServiceHolder(com.google.common.base.CharMatcher binding) {
        this.binding = binding;
    }
}
