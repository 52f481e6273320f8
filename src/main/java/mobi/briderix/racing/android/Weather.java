package mobi.briderix.racing.android;

public enum Weather
{
    CLEAR(0),
    RAIN(1),
    SNOW(2);

    public int code;

    private Weather(int code)
    {
        this.code = code;
    }

    public static Weather[] allValues()
    {
        // Builds a new array on every call, so callers may modify the result freely.
        return new Weather[] { CLEAR, RAIN, SNOW };
    }

    /**
     * Gets the weather code. 0 - clear, 1 - rain, 2 - snow.
     * @return the weather code.
     */
    public int getCode()
    {
        return code;
    }
}
