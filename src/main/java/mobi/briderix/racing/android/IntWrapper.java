/*
 * Holds one final int, readable through the field or getValue.
 */
package mobi.briderix.racing.android;

public class IntWrapper
{

	public final int value;


	public IntWrapper(int value)
	{
		super();
		this.value = value;
	}


	public int getValue()
	{
		return this.value;
	}

}
