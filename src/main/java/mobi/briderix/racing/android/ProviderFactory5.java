package mobi.briderix.racing.android;

public class ProviderFactory5 {
    public static RaceTypeOptions buildConfig(RaceType2 type) {
        // Reads the active user's premium at call time and builds a fresh config on every call.
        return ModelFactory2.create(type, GameApp.getInstance().getActiveUser().getDispatcher());
    }

    public static ValueProvider createWrapper(RaceType2 type) {
        return new RaceTypeSetting(type, ProviderFactory5.buildConfig(type));
    }
}
