// Stand-in for com.facebook.internal.instrument.InstrumentData (Facebook Android SDK).
// Reports are not stored anywhere.
package com.facebook.internal.instrument;

public final class InstrumentData {
    private InstrumentData() {
    }

    public enum Type {
        CrashShield
    }

    public void save() {
    }

    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(Throwable throwable, Type type) {
            return new InstrumentData();
        }
    }
}
