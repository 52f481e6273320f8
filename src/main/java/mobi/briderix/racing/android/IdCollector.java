package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;

/**
 * Supplies the current time in milliseconds (the clock DateTimeUtils keeps) to the time-range
 * predicates of ItemRecordBuilder. Each member forwards to a ValueHelpers or ProtoHelper routine,
 * as LazyWrapper does; only getError reads the clock.
 */
public final class IdCollector implements ResultCallback5<Long> {

    @Override
    public Long getValue() {
        return (Long) ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Long getOrCreate(Void key) {
        return (Long) ProtoHelper.getOrReport(this, key);
    }

    @Override
    public Long getError() {
        return DateTimeUtils.currentTimeMillis();
    }

    @Override
    public Long remove(Void key) {
        return (Long) ProtoHelper.getOrThrow(this, key);
    }

    @Override
    public Long convert(Void value) {
        return (Long) ValueHelpers.fetchValue(this, value);
    }

    @Override
    public Long find(Void key) {
        return (Long) ValueHelpers.unwrapResult(this, key);
    }

    @Override
    public Long getState() {
        return (Long) ValueHelpers.requireValue(this);
    }
}
