/*
 * Wraps a keyed DataBundle with typed getters and chainable setters for race values, each under a
 * fixed string key. The object getters cast whatever is stored under their key, and the int
 * getters return 0 when nothing is stored.
 */
package mobi.briderix.racing.android;

public class RaceParams extends DataBundle {
    public RaceParams() {
    }

    public RaceParams(User user) {
        // Stores the user under the key "user", which getUser reads back.
        put("user", user);
    }

    public int getCount() {
        return getIntOrDefault("count", 0);
    }

    public int getTcPoints() {
        return getIntOrDefault("tc_points", 0);
    }

    public Part getFinishParams() {
        return (Part) getValue("finishParams");
    }

    public Money getMoney() {
        return (Money) getValue("money");
    }

    public ItemDescriptor getRaceAward() {
        return (ItemDescriptor) getValue("raceAward");
    }

    public SpeedMultiplier getRaceMultiplier() {
        return (SpeedMultiplier) getValue("raceMultiplier");
    }

    public int getRaceMultiplierValue() {
        SpeedMultiplier raceMultiplier = getRaceMultiplier();
        // A missing multiplier counts as 1, so multiplying by this value leaves a base amount
        // unchanged.
        return raceMultiplier == null ? 1 : raceMultiplier.getValue();
    }

    public User getUser() {
        return (User) getValue("user");
    }

    public VinylItem getVinylItem() {
        return (VinylItem) getValue("vinylItem");
    }

    public boolean hasRaceFinishParams() {
        // True only when the finish params are an OnlineFinishParams; null gives false.
        return getFinishParams() instanceof OnlineFinishParams;
    }

    public RaceParams setCount(int count) {
        put("count", count);
        return this;
    }

    public RaceParams setTcPoints(int points) {
        put("tc_points", points);
        return this;
    }

    public RaceParams setFinishParams(Part part) {
        put("finishParams", part);
        return this;
    }

    public RaceParams setMoney(Money money) {
        put("money", Money.copyOf(money));
        return this;
    }

    public RaceParams setRaceAward(ItemDescriptor itemDescriptor) {
        put("raceAward", itemDescriptor);
        return this;
    }

    public RaceParams setRaceMultiplier(SpeedMultiplier speedMultiplier) {
        put("raceMultiplier", speedMultiplier);
        return this;
    }

    public RaceParams setVinylItem(VinylItem vinylItem) {
        put("vinylItem", vinylItem);
        return this;
    }
}
