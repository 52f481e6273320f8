package mobi.briderix.racing.android;

/**
 * Base of the race rules that RaceFactory creates, one subclass per race type. RaceSessionBase
 * calls the hooks: validate and then chargeEntry at the start; consumeResource when the race
 * stops or finishes; checkFinish and applyAward for a finished race; settleRace when the race is
 * broken off. By default a race costs the fuel its settings name.
 */
public abstract class ChallengeCheck implements NetworkSocket {
    public final User user;
    public final RaceStrategySettings settings;
    public final RaceStartParams startParams;
    public RaceTypeOptions typeOptions;

    public ChallengeCheck(User user, RaceStrategySettings settings, RaceStartParams startParams) {
        this.user = user;
        this.settings = settings;
        this.startParams = startParams;
    }

    public void setTypeOptions(RaceTypeOptions typeOptions) {
        this.typeOptions = typeOptions;
    }

    /**
     * Start checks shared by every race type: the user must have the fuel for this race.
     */
    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (!user.getFuel().hasFuel(settings.getFuelCost())) {
            throw new CarIdException("NOT_ENOUGHT_FUEL").withoutLogging();
        }
    }

    /**
     * Entry fee taken once validate has accepted the start. Free by default.
     */
    @Override
    public void chargeEntry() throws CarIdException {
    }

    /**
     * Takes the race's fuel when the race stops or finishes.
     */
    @Override
    public void consumeResource() throws CarIdException {
        user.getFuel().consumeFuel(settings.getFuelCost());
    }

    /**
     * Records the outcome of a race that was broken off. Nothing by default.
     */
    @Override
    public void settleRace() throws CarIdException {
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }
        if (!user.getGarage().getCurrentCar().checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
        award.populate(user);
    }

    /**
     * One id picked at random from the current season's tracks.
     */
    public int getTournamentClass() {
        return SeasonUtils.pickRandom(this);
    }

    /** The current season's tracks. */
    @Override
    public int[] getHeaderIndices() {
        return SeasonUtils.selectForSeason(this);
    }

    @Override
    public int[] getWriteIndices() {
        return settings.getSpringTracks();
    }

    @Override
    public int[] getPayloadIndices() {
        return settings.getWinterTracks();
    }

    @Override
    public int[] getFooterIndices() {
        return settings.getSummerTracks();
    }

    @Override
    public int[] getReadIndices() {
        return settings.getAutumnTracks();
    }
}
