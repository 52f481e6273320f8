/*
 * Holds the criteria for a clan list search and converts them to and from Clan$ClanFilterProto.
 * Each field has a default that means no constraint: UNDEFINED, 0, -1, REPUTATION_DOWN or an empty
 * name. toProto writes only the fields that differ from their default. loadProto first resets and
 * then copies the fields the proto has, so an empty proto loads as a reset filter. The Vehicle2
 * getters and setters read and write these same fields under other names, and reset also serves as
 * the object pool hook.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

import mobi.sr.common.proto.compiled.Clan$ClanFilterProto;

public final class ClanFilter implements ProtoParam<Clan$ClanFilterProto>, Vehicle2, Pool.Poolable {

    public static final ClanStatChange DEFAULT_SORTING = ClanStatChange.REPUTATION_DOWN;

    public Language lang = Language.UNDEFINED;
    public int flagsCount = 0;
    public OpenState openState = OpenState.UNDEFINED;
    /**
     * -1 is the unset value for both reputation bounds, so a bound of exactly -1 can never be sent
     * because toProto skips it.
     */
    public float minReputation = -1;
    public float maxReputation = -1;
    public ClanStatChange sorting = DEFAULT_SORTING;
    public String clanName = "";
    /**
     * showLocked is cleared by reset and printed by toString, but it is never written to or read
     * from the proto.
     */
    public boolean showLocked = false;

    @Override
    public Clan$ClanFilterProto toProto() {
        // A filter with only minReputation 500 and clanName "abc" builds a proto with just those
        // two fields set; a freshly reset filter builds an empty proto.
        Clan$ClanFilterProto.Builder builder = Clan$ClanFilterProto.newBuilder();

        if (lang != Language.UNDEFINED) {
            builder.setLang(lang.code);
        }

        if (flagsCount != 0) {
            builder.setFlagsCount(flagsCount);
        }

        if (openState != OpenState.UNDEFINED) {
            builder.setOpenState(openState);
        }

        if (minReputation != -1) {
            builder.setMinReputation(minReputation);
        }

        if (maxReputation != -1) {
            builder.setMaxReputation(maxReputation);
        }

        if (sorting != DEFAULT_SORTING) {
            builder.setSorting(sorting);
        }

        if (!clanName.equals("")) {
            builder.setClanName(clanName);
        }

        return builder.build();
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Clan$ClanFilterProto filterProto) {
        // Reset comes first so that fields absent from the proto end at their defaults instead of
        // keeping values from an earlier use of this pooled object.
        reset();

        if (filterProto.hasLang()) {
            lang = Language.fromCode(filterProto.getLang());
        }

        if (filterProto.hasFlagsCount()) {
            flagsCount = filterProto.getFlagsCount();
        }

        if (filterProto.hasOpenState()) {
            openState = filterProto.getOpenState();
        }

        if (filterProto.hasMinReputation()) {
            minReputation = filterProto.getMinReputation();
        }

        if (filterProto.hasMaxReputation()) {
            maxReputation = filterProto.getMaxReputation();
        }

        if (filterProto.hasSorting()) {
            sorting = filterProto.getSorting();
        }

        if (filterProto.hasClanName()) {
            // Goes through setName so a loaded name is sanitized the same way as a name set
            // directly.
            setName(filterProto.getClanName());
        }
    }

    /**
     * The Vehicle2 setters map onto filter fields: level to flagsCount, controller to lang,
     * selection to openState, owner to sorting, speed to minReputation, rate to maxReputation and
     * name to clanName.
     */
    @Override
    public void setLevel(int level) {
        this.flagsCount = level;
    }

    @Override
    public void setController(Language controller) {
        this.lang = controller;
    }

    @Override
    public String getLabel() {
        return clanName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Vehicle2)) {
            return false;
        }

        Vehicle2 other = (Vehicle2) obj;

        // Any Vehicle2 whose getters match this filter's fields counts as equal. Enums and floats
        // are compared with ==, the name with equals, and showLocked is not compared.
        return (
                other.getController() == lang &&
                        other.getIndex() == flagsCount &&
                        other.getSelection() == openState &&
                        other.getProgress() == minReputation &&
                        other.getSpeed() == maxReputation &&
                        other.getOwner() == sorting &&
                        other.getLabel().equals(clanName)
        );
    }

    @Override
    public int getIndex() {
        return flagsCount;
    }

    @Override
    public void setSelection(OpenState selection) {
        this.openState = selection;
    }

    @Override
    public OpenState getSelection() {
        return openState;
    }

    @Override
    public Language getController() {
        return lang;
    }

    @Override
    public void setOwner(ClanStatChange owner) {
        this.sorting = owner;
    }

    @Override
    public ClanStatChange getOwner() {
        return sorting;
    }

    /**
     * Returns true only when lang, flagsCount, openState, both reputation bounds and sorting all
     * hold their reset values; clanName and showLocked are not checked.
     */
    @Override
    public boolean isActive() {
        if (lang != Language.UNDEFINED) return false;
        if (flagsCount != 0) return false;
        if (openState != OpenState.UNDEFINED) return false;
        if (minReputation != -1) return false;
        if (maxReputation != -1) return false;
        return sorting == DEFAULT_SORTING;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any Throwable from the codec, checked or not, is passed on unchanged through
            // rethrowUnchecked. The throw keyword is there only so the compiler sees this branch
            // end.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public float getProgress() {
        return minReputation;
    }

    @Override
    public void reset() {
        lang = Language.UNDEFINED;
        flagsCount = 0;
        openState = OpenState.UNDEFINED;
        minReputation = -1;
        maxReputation = -1;
        sorting = DEFAULT_SORTING;
        clanName = "";
        showLocked = false;
    }

    @Override
    public void setSpeed(float speed) {
        this.minReputation = speed;
    }

    @Override
    public String toString() {
        return "clanName: " + clanName +
                " lang: " + lang +
                " flagsCount: " + flagsCount +
                " openState: " + openState.name() +
                " minReputation: " + minReputation +
                " maxReputation: " + maxReputation +
                " sorting: " + sorting.name() +
                " showLocked: " + showLocked;
    }

    @Override
    public float getSpeed() {
        return maxReputation;
    }

    @Override
    public void setRate(float rate) {
        this.maxReputation = rate;
    }

    @Override
    public void setName(String name) {
        // A null name becomes empty so that the equals call in toProto never meets null.
        clanName = name != null ? ClanInfo.sanitizeName(name) : "";
    }

    @Override
    public Clan$ClanFilterProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Clan$ClanFilterProto.parseFrom(bytes);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
