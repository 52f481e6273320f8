/*
 * A mutable record with fluent setters: each setter stores its value and returns the same
 * instance, so new RecordDraft().setOwnerId(7).setCount(3) configures one object. The getters
 * return fields exactly as stored.
 */
package mobi.briderix.racing.android;

public class RecordDraft {
    /**
     * ownerId, createdAt and updatedAt start at -1 until they are set.
     */
    public long ownerId = -1L;

    /**
     * label and description start non-null, unlike category, which stays null until setCategory is
     * called, so callers of getCategory must handle null.
     */
    public String label = "";

    public long createdAt = -1L;

    public String description = "";

    public long updatedAt = -1L;

    public int count = 0;

    public ItemGrade category = null;

    public String getDescription() {
        return description;
    }

    public ItemGrade getCategory() {
        return category;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getCount() {
        return count;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getLabel() {
        return label;
    }

    public RecordDraft setDescription(String description) {
        this.description = description;
        return this;
    }

    public RecordDraft setCategory(ItemGrade category) {
        this.category = category;
        return this;
    }

    public RecordDraft setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public RecordDraft setCount(int count) {
        this.count = count;
        return this;
    }

    public RecordDraft setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public RecordDraft setOwnerId(long ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public RecordDraft setLabel(String label) {
        this.label = label;
        return this;
    }
}
