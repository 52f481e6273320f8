/*
 * Trailer object variant whose data, control and update all do nothing.
 */
package mobi.sr.game.objects.trailer.physics;

public class ClientTrailerObject extends TrailerObject {

	@Override
	public ITrailerData getData() {
		return null;
	}

	@Override
	public TrailerControl getControl() {
		return null;
	}
	
	@Override
	public void update(float deltaTime) {

    }

}
