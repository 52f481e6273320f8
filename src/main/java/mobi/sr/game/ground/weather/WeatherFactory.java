/*
 * Picks the weather effect for a track. getInstance lazily creates one shared factory;
 * getEffect(Track) maps the track's weather number to a Weather value and rolls against its
 * frequency, then getEffect(Weather) builds a new effect for the result.
 */
package mobi.sr.game.ground.weather;

import com.badlogic.gdx.math.MathUtils;

import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.world.Weather;

public class WeatherFactory {
    
    private static WeatherFactory instance;
    
    private WeatherFactory() {
        
    }
    
    public static WeatherFactory getInstance() {
        if( instance == null) {
            instance = new WeatherFactory();
        }
        return instance;
    }
             
	/**
	 * Получить эффект погоды
	 */
	public WeatherEffect getEffect(Weather weather) {
		// Rain and snow get their own effects; every other value, clear included, gets the empty
		// sunny one.
		switch (weather) {
			case RAIN : return new Rain();
			case SNOW : return new Snow();                        
			default : return new Sunny();
		}
	}


    public WeatherEffect getEffect(Track track) {
        int weatherIndex = track.getWeather();
        float frequency = track.getWeatherFrequency();
        
        Weather weather = Weather.CLEAR;
        
        Weather[] weathers = Weather.values();

        // A number that matches no Weather value leaves CLEAR.
        for(Weather w : weathers) {
            if( w.getValue() == weatherIndex) {
                weather = w;
                break;
            }
        }
        
        // MathUtils.random(0f, 1f) lies in [0, 1), so frequency 1 always shows the weather, 0.3
        // about three times in ten, and a negative frequency never does.
        if( MathUtils.random(0f, 1f) <= frequency) {
            return getEffect(weather);
        }
        
        return getEffect(Weather.CLEAR);        
    }
}
