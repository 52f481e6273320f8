/*
 * BaseScene subclass that adds no behaviour of its own.
 */
package mobi.briderix.racing.android;

public class DefaultScene extends BaseScene {


}
