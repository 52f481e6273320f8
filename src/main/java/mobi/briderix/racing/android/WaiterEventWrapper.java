/*
 * Holds one SlotListener and prints as WaiterEB(...) around that listener's own string, or as
 * WaiterEB(null) when none was given.
 */
package mobi.briderix.racing.android;

public final class WaiterEventWrapper
{

    public final SlotListener waiterEvent;

    public WaiterEventWrapper(SlotListener slotlistener)
    {
        waiterEvent = slotlistener;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("WaiterEB(").append(waiterEvent).append(")").toString();
    }
}
