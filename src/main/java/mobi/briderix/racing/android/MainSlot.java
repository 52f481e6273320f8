/*
 * Mutable wrapper around a RewardState that adds selected and loaded flags, an attached
 * ClanService and a claim callback. The loaded flag is copied from the model once at construction
 * and afterwards changes only through setLoaded, so it can differ from the model; size and
 * toString delegate to the model.
 */
package mobi.briderix.racing.android;

public class MainSlot {

    public boolean selected;

    public boolean loaded;

    public RewardState model;

    public ClanService attachment;

    public ItemEvents.ClaimCallback listener;

    /**
     * The model must be non-null, since isLoaded is read from it immediately.
     */
    public MainSlot(RewardState model) {
        this.model = model;

        loaded = model.isLoaded();
    }

    public int getSize() {
        return model.getSize();
    }
    public ClanService getAttachment() {
        return attachment;
    }

    public ItemEvents.ClaimCallback getListener() {
        return listener;
    }

    public RewardState getModel() {
        return model;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAttachment(ClanService attachment) {
        this.attachment = attachment;
    }

    public void setListener(ItemEvents.ClaimCallback listener) {
        this.listener = listener;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public String toString() {
        return "main " + model.toString();
    }
}
