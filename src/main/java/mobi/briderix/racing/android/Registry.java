package mobi.briderix.racing.android;

/**
 * Scope of an achievement list: the user's achievements of a category, or those of one car. The
 * scope gives the achievement id that scans start from; callers set its base id and level.
 */
public abstract class Registry {

    public AchievementId data;

    /**
     * A fresh id for this scope, with base id and level 0.
     */
    public abstract AchievementId createContext();

    /**
     * The scope's own id, created on first use and reused afterwards.
     */
    public AchievementId getData() {
        if (data == null) {
            data = createContext();
        }
        return data;
    }

    /**
     * User achievements: the id carries no car.
     */
    public static class CategoryKey extends Registry {
        @Override
        public AchievementId createContext() {
            return new AchievementId(0, 0);
        }
    }

    /**
     * Achievements of one car.
     */
    public static class CarKey extends Registry {
        public final int carId;

        public CarKey(int carId) {
            this.carId = carId;
        }

        @Override
        public AchievementId createContext() {
            return new AchievementId(0, 0, carId);
        }
    }
}
