package mobi.briderix.racing.android;

/**
 * Concrete but overrides nothing, so every Callback method keeps its default.
 */
public class NoOpCallback3
    implements Callback
{

    public NoOpCallback3()
    {
    }
}
