/*
 * Declares a two-stage request flow: getHandler turns a Sample into a Flow of Handler2, and each
 * Handler2 maps a RegionConfig to a Flow of Label2. Sample and RegionConfig are abstract value
 * types with abstract builders, and their static builder methods return the concrete ConfigBuilder
 * and VerdictBuilder.
 */
package mobi.briderix.racing.android;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public interface Requests {

    Flow<Handler2> getHandler(Sample sample);

    public abstract class Label2 {

        public abstract String getTitle();

    }

    public abstract class Sample {

        public abstract long getTimestamp();

        public abstract int getCount();

        public static abstract class SampleBuilder {

            public abstract SampleBuilder setCloudProjectNumber(final long value);

            public abstract Sample build();
        }

        /**
         * The web view request mode is preset to 0, so callers only need to set the cloud project number
         * before build.
         */
        public static SampleBuilder builder() {
            ConfigBuilder builder = new ConfigBuilder();
            builder.setWebViewRequestMode(0);
            return builder;
        }
    }

    public interface Handler2 {

        Flow<Label2> handle(final RegionConfig arg);
    }

    public abstract class RegionConfig {

        public abstract String getLabel();

        public abstract Set<Integer> getIds();

        /**
         * Presets the verdict opt-out to an empty immutable set before returning the builder, so a
         * caller sets the label and then calls build.
         */
        public static RegionConfigBuilder builder() {
            VerdictBuilder builder = new VerdictBuilder();
            builder.setVerdictOptOut(ImmutableSet.of());
            return builder;
        }

        public static abstract class RegionConfigBuilder {

            public abstract RegionConfigBuilder setLabel(final String value);

            public abstract RegionConfig build();
        }
    }
}
