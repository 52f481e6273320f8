/*
 * Plain holder of a part model, an enabled flag, an index array, a socket array and an info
 * message. Through ContextSource, isReady reports the enabled flag, getDataSource the info, and
 * getModel the part.
 */
package mobi.briderix.racing.android;

public final class SlotData
    implements ContextSource
{
    public ProtoSyntax part;
    public boolean enabled;
    public int[] indices;
    public OrderedKey[] sockets;
    public ProtoMessage3 info;

    @Override public boolean isReady()
    {
        return enabled;
    }

    @Override public ProtoMessage3 getDataSource()
    {
        return info;
    }

    @Override public ProtoSyntax getModel()
    {
        return part;
    }

    public int[] getIndices()
    {
        return indices;
    }

    public OrderedKey[] getSockets()
    {
        return sockets;
    }
}
