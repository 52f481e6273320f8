package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

public class NamedHolder
        extends NamedObject
{
    /**
     * May be null until assigned, and getValue returns it as it is.
     */
    @Null public GaugeRenderer value;

    public NamedHolder(String name)
    {
        super(name);
    }

    public GaugeRenderer getValue()
    {
        return value;
    }
}
