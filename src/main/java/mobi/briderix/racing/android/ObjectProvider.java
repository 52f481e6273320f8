/*
 * Declares lookups of single instances, sets and javax.inject Providers, keyed either by an
 * AnnotatedTypeKey or by a plain Class. lazyProvider and provider return Provider handles rather
 * than the instances themselves.
 */
package mobi.briderix.racing.android;

import java.util.Set;
import javax.inject.Provider;

public interface ObjectProvider {
	public abstract <T> T get(AnnotatedTypeKey<T> key);
	
	public abstract <T> Set<T> getSet(AnnotatedTypeKey<T> type);

	public abstract <T> Provider<Set<T>> provideSet(
		AnnotatedTypeKey<T> type);

	public abstract <T> Set<T> getSetOf(Class<T> type);

	public abstract <T> T getInstanceOf(Class<T> type);

	public abstract <T> Provider<T> lazyProvider(AnnotatedTypeKey<T> key);
	public abstract <T> Provider<T> provider(Class<T> type);
}
