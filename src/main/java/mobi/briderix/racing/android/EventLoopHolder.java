package mobi.briderix.racing.android;

import kotlinx.coroutines.EventLoop;

/**
 * An all-in-one container with global methods for EventLoop.
 */
public final class EventLoopHolder
    {
    /**
     * The global instance.
     */
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    /**
     * The event loop bound to the current thread, or null.
     */
    public static final ThreadLocal<EventLoop> eventLoop = ThreadLocals.create(new AngleBracketed("ThreadLocalEventLoop"));

    /**
     * Gets the event loop currently running on this thread or {@code null} if none.
     */
    public final EventLoop getEventLoop()
        {
        // The value is per thread: a loop set on one thread is not seen on others.
        return eventLoop.get();
        }

    /**
     * Returns the event loop for the current thread if exists, otherwise creates new one.
     */
    public final EventLoop getOrCreateEventLoop()
        {
        EventLoop result = eventLoop.get();
        // The first call on a thread creates and stores a loop, and later calls on that thread
        // return the same one.
        if (result == null)
            {
            result = ThreadAffinity.forCurrentThread();
            eventLoop.set(result);
            }

        return result;
        }

    /**
     * Associates the event loop with the current thread.
     */
    public final void setEventLoop(EventLoop eventLoop)
        {
        // Replaces any loop already bound to this thread.
        EventLoopHolder.eventLoop.set(eventLoop);
        }

    /**
     * Clears the association between the current thread and event loop.
     */
    public final void clearEventLoop()
        {
        // After this, getOrCreateEventLoop on this thread creates a fresh loop.
        eventLoop.set(null);
        }
    }
