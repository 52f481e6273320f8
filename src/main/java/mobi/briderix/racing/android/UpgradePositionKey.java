package mobi.briderix.racing.android;

/**
 * Where an upgrade sits on a car: its tuning part and the upgrade's base id. Keys with the same
 * part and id are equal, so they can key a map. Builder changes both fields in place.
 */
public class UpgradePositionKey {
    public TuningPart type = TuningPart.NONE;
    public int upgradeId;

    public TuningPart getType() {
        return type;
    }

    public int getUpgradeId() {
        return upgradeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpgradePositionKey)) {
            return false;
        }
        UpgradePositionKey other = (UpgradePositionKey) o;
        return type == other.type && upgradeId == other.upgradeId;
    }

    @Override
    public int hashCode() {
        return 31 * (type == null ? 0 : type.hashCode()) + upgradeId;
    }

    @Override
    public String toString() {
        return type + ":" + upgradeId;
    }

    public static class Builder extends UpgradePositionKey {
        public Builder setType(TuningPart type) {
            this.type = type;
            return this;
        }

        public Builder setUpgradeId(int upgradeId) {
            this.upgradeId = upgradeId;
            return this;
        }
    }
}
