/*
 * Contract for a callable method: an int id, which packFromMethod writes into a Pack, and a name.
 */
package mobi.briderix.common.methos;

public interface IMethod {
	public int getId();
	public String getMethodName();
}
