package mobi.briderix.racing.android;

/**
 * The two choices of AvatarPickerDialog: the paged list's entity (primary) and the array list's
 * entity (secondary). UserVehiclesController.applySettings takes it and hands both ids to the
 * session (there they are named carId and settings).
 */
public class AvatarFrameSelection {
    public AbstractBaseEntity primary;
    public AbstractBaseEntity secondary;

    public AbstractBaseEntity getPrimary() {
        return primary;
    }

    public AbstractBaseEntity getSecondary() {
        return secondary;
    }

    /**
     * Both choices are made.
     */
    public boolean isComplete() {
        return primary != null && secondary != null;
    }

    /**
     * A selection can be applied only when it is complete.
     */
    public boolean isValid() {
        return isComplete();
    }

    /**
     * The entity id of the primary choice (-1 when none is made).
     */
    public int getCarId() {
        return primary != null ? primary.getEntityId() : -1;
    }

    /**
     * The entity id of the secondary choice (-1 when none is made).
     */
    public int getSettings() {
        return secondary != null ? secondary.getEntityId() : -1;
    }

    /**
     * Filled by both lists of the dialog; handed on as the selection itself.
     */
    public static class Builder extends AvatarFrameSelection {
        public Builder setPrimary(AbstractBaseEntity primary) {
            this.primary = primary;
            return this;
        }

        public Builder setSecondary(AbstractBaseEntity secondary) {
            this.secondary = secondary;
            return this;
        }
    }
}
