/*
 * Named object that holds a Spine Skeleton, which may be null, and exposes it through getValue.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;
import com.esotericsoftware.spine.Skeleton;

public class NamedHolder
        extends NamedObject
{
    @Null public Skeleton value;

    public NamedHolder(String name)
    {
        super(name);
    }

    public Skeleton getValue()
    {
        return value;
    }
}
