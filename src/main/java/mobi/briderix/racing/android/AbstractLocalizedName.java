/*
 * Holds the sort order, usage count, locked flag and a lazily computed localization key for named
 * items. describe resolves that key once through the subclass's computeKey and then looks it up in
 * the given Localizer.
 */
package mobi.briderix.racing.android;

public abstract class AbstractLocalizedName implements Item2 {

    /**
     * Stays -1 until setSortOrder is called; getLevel reports this same value.
     */
    public int sortOrder = -1;
    public int usageCount = 0;
    public boolean selected;
    public String key;

    @Override
    public String getLabel() {
        return null;
    }

    public int getUsageCount() {
        return this.usageCount;
    }

    public boolean isUsed() {
        return this.usageCount > 0;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public int getLevel() {
        return this.sortOrder;
    }

    @Override
    public Money getIcon() {
        return OriginFactory.origin(this);
    }

    @Override
    public boolean isLocked() {
        return this.selected;
    }

    @Override
    public void setLocked(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String describe(Localizer dict) {
        // The key is computed only while it is null or empty, so after the first describe the
        // subclass key is reused.
        if (StringUtils.isNullOrEmpty(key)) {
            key = computeKey(dict);
        }
        return dict.getOrDefault(key);
    }

    public abstract String computeKey(Localizer dict);

}
