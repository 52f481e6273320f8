/*
 * Instantiable BaseNoWrapper that adds no members of its own.
 */
package mobi.briderix.racing.android;

public class DefaultNode extends BaseNoWrapper {

}
