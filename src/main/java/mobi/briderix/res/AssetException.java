package mobi.briderix.res;

/**
 * An asset that failed to load, wrapping the loader's error.
 */
public class AssetException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public AssetException(Throwable cause)
	{
		super(cause);
	}
}
