/*
 * Lists the build targets. Each one is made by chaining BuildTargetBuilder setters, and each
 * setter turns one boolean flag on. The enum constructor copies those flags once into final
 * fields, and the getters and policy methods only read those fields. Flags a chain never sets stay
 * false by Java default, so every target's settings are fixed after class initialization.
 */
package mobi.briderix.racing.android;

public enum BuildTarget {
    RELEASE_IOS(new BuildTargetBuilder()
            .withIos()
            .withSteamBuild()),

    PRE_RELEASE_IOS(new BuildTargetBuilder()
            .withPreReleaseChannel()
            .withIos()),

    DEV_TO_RELEASE_IOS(new BuildTargetBuilder()
            .withDev()
            .withDevToRelease()
            .withIos()),

    DEV_TO_PRERELEASE_IOS(new BuildTargetBuilder()
            .withDev()
            .withDevToRelease()
            .withPreReleaseChannel()
            .withReleaseChannel()
            .withIos()),

    RELEASE(new BuildTargetBuilder()
            .withRelease()
            .withReleaseChannel()
            .withSteamBuild()),

    PRE_RELEASE(new BuildTargetBuilder()
            .withPreReleaseChannel()
            .withReleaseChannel()),

    DEV(new BuildTargetBuilder()
            .withDev()
            .withPrerelease()
            .withReleaseChannel()),

    LOCAL(new BuildTargetBuilder()
            .withPrerelease()
            .withReleaseChannel()),

    DEV_TO_RELEASE(new BuildTargetBuilder()
            .withDev()
            .withDevToRelease()
            .withReleaseChannel()),

    DEV_TO_PRERELEASE(new BuildTargetBuilder()
            .withDev()
            .withDevToRelease()
            .withPreReleaseChannel()
            .withReleaseChannel()),

    STEAM(new BuildTargetBuilder()
            .withSteam()
            .withSteamBuild());

    public final boolean dev;
    public final boolean prerelease;
    public final boolean releaseChannel;
    public final boolean release;
    public final boolean steam;
    public final boolean ios;
    public final boolean devToRelease;
    public final boolean devToPrerelease;
    public final boolean steamBuild;

    /**
     * Several fields take a builder flag with a different name. releaseFlag feeds devToRelease,
     * devToReleaseFlag feeds devToPrerelease, releaseChannelFlag feeds release, and
     * releaseOnlyFlag feeds releaseChannel. For example, DEV_TO_RELEASE calls withDev,
     * withDevToRelease and withReleaseChannel. It ends with dev, devToPrerelease and
     * releaseChannel true, and devToRelease false.
     */
    private BuildTarget(BuildTargetBuilder builder) {
        this.devToRelease = BuildTargetBuilder.getReleaseFlag(builder);
        this.dev = BuildTargetBuilder.getDevFlag(builder);
        this.prerelease = BuildTargetBuilder.getPrereleaseFlag(builder);
        this.release = BuildTargetBuilder.getReleaseChannelFlag(builder);
        this.steam = BuildTargetBuilder.getSteamFlag(builder);
        this.ios = BuildTargetBuilder.getIosFlag(builder);
        this.devToPrerelease = builder.devToReleaseFlag;
        this.releaseChannel = BuildTargetBuilder.getReleaseOnlyFlag(builder);
        this.steamBuild = BuildTargetBuilder.getSteamBuildFlag(builder);
    }

    public boolean getDev() {
        return dev;
    }

    public boolean getDevToPrerelease() {
        return devToPrerelease;
    }

    public boolean getDevToRelease() {
        return devToRelease;
    }

    public boolean getIos() {
        return ios;
    }

    public boolean getPrerelease() {
        return prerelease;
    }

    public boolean getReleaseChannel() {
        return releaseChannel;
    }

    public boolean getRelease() {
        return release;
    }

    /**
     * True only when neither prerelease nor release is set. PRE_RELEASE calls
     * withPreReleaseChannel, which sets release, and DEV calls withPrerelease, so both return
     * false.
     */
    public boolean getLocal() {
        return !prerelease && !release;
    }

    /**
     * Reads steamBuild, not steam. RELEASE_IOS, RELEASE and STEAM are the only constants that call
     * withSteamBuild, so only they return true here and from isSteam.
     */
    public boolean getSteam() {
        return steamBuild;
    }

    public boolean isDev() {
        return dev;
    }

    public boolean isSteam() {
        return getSteam();
    }

    /** Dev builds go straight to the main menu. */
    public boolean hasLoadingScreen() {
        // False for the five constants whose chain calls withDev, such as DEV and
        // DEV_TO_RELEASE_IOS.
        return !dev;
    }

    public boolean isBackgroundAllowed() {
        // False for the four *_IOS constants, since each of them calls withIos.
        return !ios;
    }

    /** Keyboard shortcuts are for dev builds. */
    public boolean isKeyboardEnabled() {
        return dev;
    }

    /**
     * A mutable flag holder used only while the enum constants are built. Each with* method sets
     * one flag to true and returns the builder for chaining. Nothing turns a flag back off, so
     * call order within a chain does not matter.
     */
    public static class BuildTargetBuilder {
        public boolean devToReleaseFlag;
        public boolean releaseFlag;
        public boolean devFlag;
        public boolean prereleaseFlag;
        public boolean releaseOnlyFlag;
        public boolean releaseChannelFlag;
        public boolean steamFlag;
        public boolean iosFlag;
        public boolean steamBuildFlag;

        public BuildTargetBuilder() {
        }

        /**
         * These static readers return the stored flag unchanged; the enum constructor reads
         * through them.
         */
        public static boolean getReleaseFlag(BuildTargetBuilder builder) {
            return builder.releaseFlag;
        }

        public static boolean getDevFlag(BuildTargetBuilder builder) {
            return builder.devFlag;
        }

        public static boolean getPrereleaseFlag(BuildTargetBuilder builder) {
            return builder.prereleaseFlag;
        }

        public static boolean getReleaseChannelFlag(BuildTargetBuilder builder) {
            return builder.releaseChannelFlag;
        }

        public static boolean getSteamFlag(BuildTargetBuilder builder) {
            return builder.steamFlag;
        }

        public static boolean getIosFlag(BuildTargetBuilder builder) {
            return builder.iosFlag;
        }

        public static boolean getReleaseOnlyFlag(BuildTargetBuilder builder) {
            return builder.releaseOnlyFlag;
        }

        public static boolean getSteamBuildFlag(BuildTargetBuilder builder) {
            return builder.steamBuildFlag;
        }

        public BuildTargetBuilder withDev() {
            this.devFlag = true;
            return this;
        }

        public BuildTargetBuilder withDevToRelease() {
            this.devToReleaseFlag = true;
            return this;
        }

        public BuildTargetBuilder withRelease() {
            this.releaseFlag = true;
            return this;
        }

        public BuildTargetBuilder withIos() {
            this.iosFlag = true;
            return this;
        }

        public BuildTargetBuilder withPrerelease() {
            this.prereleaseFlag = true;
            return this;
        }

        public BuildTargetBuilder withReleaseChannel() {
            // The enum constructor copies this flag into the releaseChannel field.
            this.releaseOnlyFlag = true;
            return this;
        }

        public BuildTargetBuilder withPreReleaseChannel() {
            // This flag ends up in the release field, not in releaseChannel.
            this.releaseChannelFlag = true;
            return this;
        }

        public BuildTargetBuilder withSteam() {
            this.steamFlag = true;
            return this;
        }

        public BuildTargetBuilder withSteamBuild() {
            this.steamBuildFlag = true;
            return this;
        }
    }
}
