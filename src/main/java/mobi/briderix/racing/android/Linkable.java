/*
 * Node with a left and a right neighbour.
 */
package mobi.briderix.racing.android;

public interface Linkable {
    Linkable getLeft();

    Linkable getRight();

}
