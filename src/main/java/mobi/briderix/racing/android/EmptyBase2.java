/*
 * Empty class with no fields or methods; its instances carry no state or behavior.
 */
package mobi.briderix.racing.android;

public class EmptyBase2 {
}
