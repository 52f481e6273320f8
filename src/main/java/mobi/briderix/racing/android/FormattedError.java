/*
 * Passes an id and any format arguments unchanged to ArgumentedBase and adds nothing of its own.
 */
package mobi.briderix.racing.android;

public class FormattedError extends ArgumentedBase {

	public FormattedError(Object id, Object... args) {
		super(id, args);
	}
}
