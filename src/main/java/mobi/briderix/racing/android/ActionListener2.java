/*
 * Declares a marker interface that adds nothing to BaseActionListener.
 */
package mobi.briderix.racing.android;

public interface ActionListener2 extends BaseActionListener {

}
