// Stand-in for Google's datatransport runtime SchedulerConfig
// (com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig): the job
// scheduling settings built around a clock (SchedulerConfig.getDefault(clock), here from(clock)).
// ApiHelper.adapt and ProvidedItemFactory provide it; nothing here calls other members.
package mobi.briderix.racing.android;

public final class TimeSourceAdapter {

    private final TimeSource2 clock;

    private TimeSourceAdapter(TimeSource2 clock) {
        this.clock = clock;
    }

    public static TimeSourceAdapter from(TimeSource2 clock) {
        return new TimeSourceAdapter(clock);
    }
}
