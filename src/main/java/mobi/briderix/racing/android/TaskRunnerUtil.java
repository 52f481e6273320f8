package mobi.briderix.racing.android;

public final class TaskRunnerUtil
{
    public static void runGuarded(Listenable taskRunner, Packet packet)
    {
        // Held for this runner, as IDataListener.manageReferencesOnData holds a pack: the release
        // below then leaves the packet whole for the next listener instead of freeing it.
        packet.getBuffer().retain();
        try
        {
            packet.resetBuffer();
            taskRunner.addListener(packet);
        }
        finally
        {
            // Runs even if addListener throws; releases only when the runner is enabled and the
            // packet is not pending.
            if (taskRunner.isEnabled() && !packet.isPending())
                packet.release();
        }
    }
}
