/*
 * Static factories for TimeSource2: SystemClock2 as the default and ElapsedRealtimeClock as the
 * alternate, each call returning a new instance.
 */
package mobi.briderix.racing.android;

public abstract class CommandFactory {

	public static TimeSource2 createDefaultCommand() {
        return new SystemClock2();
	}

    public static TimeSource2 createAlternateCommand() {
        return new ElapsedRealtimeClock();
    }

 }
