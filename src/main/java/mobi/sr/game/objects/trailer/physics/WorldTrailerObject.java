/*
 * Connects a physics Trailer to the world-object lifecycle. create stores the trailer, makes a
 * fresh TrailerData and an empty TrailerControl, and fills the data once; after that, every
 * dynamic-data step refills it from the trailer. The object counts as created only when a trailer
 * is set and the superclass reports the data filled. dispose destroys the trailer in the worker's
 * Box2D world, so create must have run first.
 */
package mobi.sr.game.objects.trailer.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.Box2DWorldWorker;

public class WorldTrailerObject extends TrailerObject implements AbstractWorldObject.FrameCountThresholder {

	private Box2DWorldWorker worker;
	private TrailerData data;
	private TrailerControl control;
	private Trailer trailer;
	
    public WorldTrailerObject(long id, Box2DWorldWorker worker) {
        this.worker = worker;
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITrailerData getData() {
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TrailerControl getControl() {
        return control;
    }
    
    @Override
    public boolean isCreated() {
        return trailer != null && isFilled();
    }

    public void create(Trailer trailer) {
    	this.trailer = trailer;
        this.data = new TrailerData();
        // Anonymous subclass with no overrides.
        this.control = new TrailerControl() {
        };
        trailer.fillData(data);
    }

    @Override
    public void dispose() {
        super.dispose();
        trailer.destroy(worker.getWorld());
    }
   
    
    @Override
    public void internalFillWorldDynamicData(float dt) {
        trailer.fillData(data);        
    }

    
    @Override
    public boolean canUpdate() {
    	// Always updatable, although internalUpdate and internalFillWorldStaticData do nothing.
    	return true;
    }

	@Override
	public void internalFillWorldStaticData(float dt) 
    {
		
	}

	@Override
	public void internalUpdate(float dt) 
	{
		
	}
}
