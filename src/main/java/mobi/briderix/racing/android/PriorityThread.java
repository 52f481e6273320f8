/*
 * Thread that lowers its own priority to Android's background level as it starts, then runs the
 * given runnable.
 */
package mobi.briderix.racing.android;

import android.os.Process;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        // Setting the priority inside run applies it to the new thread rather than the thread that
        // created it.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
