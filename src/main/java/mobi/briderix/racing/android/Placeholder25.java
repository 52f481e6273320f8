package mobi.briderix.racing.android;

/**
 * Empty class with no fields or methods besides the implicit constructor.
 */
public class Placeholder25 {
}
