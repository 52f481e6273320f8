/*
 * Clear weather: null file and atlas make the base skip loading, so nothing updates or draws.
 */
package mobi.sr.game.ground.weather;

public class Sunny extends WeatherEffect {

    protected Sunny() {
        super(null, null);        
    }

	@Override
	public void setCarSpeed(float carSpeed) {
	}
}
