package mobi.briderix.racing.android;

/**
 * Base type of ArityFunction, NineArgCallback. It declares nothing: none of its users calls a
 * member of it.
 */
public interface FunctionBase2<R> {
}
