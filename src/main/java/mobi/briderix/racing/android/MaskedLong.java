/*
 * Holds a long in the parent CheckedLong only after XOR with a mask, undoing the XOR on read; for
 * example, value 5 with mask 3 is stored as 6 and read back as 5.
 */
package mobi.briderix.racing.android;

// Значение хранится в родителе под XOR-маской
public class MaskedLong extends CheckedLong {

	public long mask;

	public MaskedLong( long aValue ) {
		this( aValue, System.nanoTime() );
	}

	public MaskedLong( long aValue, long aMask ) {
		super( "", 0L );
		// mask must be set before setValue, since setValue XORs with it; the one-argument
		// constructor takes the mask from System.nanoTime.
		mask = aMask;
		setValue( aValue );
	}

	@Override
	public synchronized long getValue() throws ValueTamperedException {
		return super.getValue() ^ mask;
	}

	@Override
	public synchronized void setValue( long aNewValue ) {
		super.setValue( aNewValue ^ mask );
	}

	@Override
	public synchronized String toString() {
		return "?";
	}
}
