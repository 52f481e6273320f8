package mobi.briderix.racing.android;

/**
 * Declares no members; only the type itself is usable.
 */
public class EmptyStub2
{
	// This class is empty
}
