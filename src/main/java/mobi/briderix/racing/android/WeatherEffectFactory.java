/*
 * Builds the particle actor for a track's weather. The track's weather code is matched against the
 * Weather constants, falling back to CLEAR, and a random roll against the track's weather
 * frequency decides whether that weather or CLEAR is used. createEffect loads the rain or snow
 * effect from a local assets_ext copy when present, otherwise from the internal one. Any other
 * weather gets a NoOpSizeSetter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.MathUtils;

public class WeatherEffectFactory {

    /**
     * Created lazily on the first getInstance call, with no synchronization.
     */
    public static WeatherEffectFactory instance;

    public static WeatherEffectFactory getInstance() {
        if (instance == null) {
            WeatherEffectFactory.instance = new WeatherEffectFactory();
        }

        return WeatherEffectFactory.instance;
    }

    public ParticleActor createWeatherEffect(Track track) {
        int weatherCode = track.getWeather();
        float weatherFrequency = track.getWeatherFrequency();

        Weather activeWeather = Weather.CLEAR;
        Weather[] weather = Weather.values();
        for (Weather value : weather) {
            if (value.getCode() == weatherCode) {
                activeWeather = value;
                break;
            }
        }
        // Example: with frequency 0.3, a roll of 0.25 uses the track's weather and a roll of 0.5
        // gives CLEAR; a frequency of 1 always uses the track's weather.
        float probability = MathUtils.random(0.0f, 1.0f);
        if (probability <= weatherFrequency) {
            return createEffect(activeWeather);
        } else {
            return createEffect(Weather.CLEAR);
        }
    }

    public ParticleActor createEffect(Weather weather) {
        switch (weather) {
            case RAIN:
                // The local file is checked first, so a copy there takes precedence over the
                // bundled internal asset.
                FileHandle internalHandler = Gdx.files.local("assets_ext").child("effects/rain_effect.party");
                if (internalHandler.exists()) {
                    return new RaceParticleEffect(internalHandler);
                } else {
                    return new RaceParticleEffect(Gdx.files.internal("assets_ext").child("effects/rain_effect.party"));
                }
            case SNOW:
                internalHandler = Gdx.files.local("assets_ext").child("effects/snow_effect.party");
                if (internalHandler.exists()) {
                    return new RaceParticleEffect(internalHandler);
                } else {
                    return new RaceParticleEffect(Gdx.files.internal("assets_ext").child("effects/snow_effect.party"));
                }
            default:
                return new NoOpSizeSetter();
        }
    }

}
