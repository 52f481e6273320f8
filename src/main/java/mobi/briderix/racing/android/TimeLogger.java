/*
 * Measures named wall-clock intervals in milliseconds. start records the current time under an id
 * and stop records the end time. printAll writes each id with its end minus start to standard
 * output, in insertion order, and then forgets all the timers.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimeLogger {

    public static class TimerEntry {

        public long startTime;
        public long endTime;

        public static long getStartTime(TimerEntry instance) {
            return instance.startTime;
        }

        public static long setStartTime(TimerEntry instance, long value) {
            return instance.startTime = value;
        }

        public static long getEndTime(TimerEntry instance) {
            return instance.endTime;
        }

        public static long setEndTime(TimerEntry instance, long value) {
            return instance.endTime = value;
        }

    }

    /**
     * LinkedHashMap keeps ids in first-start order; restarting an id replaces its entry, resetting
     * its end time, without moving it.
     */
    public LinkedHashMap<String, TimerEntry> timers = new LinkedHashMap<>();

    public void start(String id) {
        TimerEntry timerEntry = new TimerEntry();
        TimerEntry.setStartTime(timerEntry, System.currentTimeMillis());
        timers.put(id, timerEntry);
    }

    public void stop(String id) {
        // Needs an earlier start for the same id: an unknown id gives null, which the static
        // setter dereferences. Stopping twice keeps the later time.
        TimerEntry.setEndTime(timers.get(id), System.currentTimeMillis());
    }

    public boolean isStarted(String id) {
        return timers.get(id) != null;
    }

    public void printAll() {
        System.out.println(">>>>> start log times");

        for (Map.Entry<String, TimerEntry> entry : timers.entrySet()) {
            // An entry that was started but never stopped has endTime 0, so it prints a negative
            // value.
            System.out.println(entry.getKey() + ": " + (TimerEntry.getEndTime(entry.getValue()) - TimerEntry.getStartTime(entry.getValue())));
        }

        System.out.println("<<<<< end log times");
        // Clearing here means each printAll reports only the timers started since the previous
        // call.
        timers.clear();
    }

}
