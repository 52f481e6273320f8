/*
 * Runs one batch in the background: processAll hands a task to the executor, which runs a closure
 * through the dispatcher, and that closure calls onSlotRemoved with a count of 1 for every key of
 * the record store. processAll returns as soon as the task is handed over.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public class ScheduledBatchRunner
{
    public final Executor executor;
    public final RecordStore source;
    public final InventorySlotListener processor;

    public final Runner dispatcher;

    public ScheduledBatchRunner(Executor executor, RecordStore source,
        InventorySlotListener processor, Runner dispatcher)
    {
        this.executor = executor;
        this.source = source;
        this.processor = processor;
        this.dispatcher = dispatcher;
    }

    public void processAll()
    {
        executor.execute(() ->
        {
            dispatcher.run(() ->
            {
                for (TransportContext chunk: source.keys())
                {
                    processor.onSlotRemoved(chunk, 1);
                }

                // The closure must return a value for the dispatcher, and null carries no result.
                return null;
            });
        });
    }
}
