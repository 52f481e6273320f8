/*
 * Annotation holding an array of operation name strings.
 */
package mobi.sr.game.utils.loader;

public @interface LoadingStrategyOperations {
    String[] operations();
}
