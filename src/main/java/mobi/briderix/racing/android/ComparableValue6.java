/*
 * Abstract ValueCarrier base ordering by type code, then by carried value; equality and hash use
 * the carried value alone.
 */
package mobi.briderix.racing.android;

public abstract class ComparableValue6 implements ValueCarrier
{

	@Override
	public int compareTo(Keyed nd) 
	{
		int cmp = Integer.compare(getValueType(), nd.getValueType());
		if (cmp != 0) {
			return cmp;
		}
		// Reached only when the type codes match; the cast fails for a Keyed that is not a
		// ValueCarrier.
		return getValue().compareTo(((ValueCarrier)nd).getValue());
	}
	
	@Override
	public boolean equals(Object o) 
	{
		if (o instanceof ValueCarrier) {
			return this.getValue().equals(((ValueCarrier)o).getValue());
		}
		return false;
	}
	
	@Override
	public int hashCode() 
	{
		return getValue().hashCode();
	}
	
	@Override
	public int getValueType() 
	{
		return 24;
	}
	
	@Override
	public String toString() 
	{
		return ObjectDumper.INSTANCE.dump(this);
	}

}
