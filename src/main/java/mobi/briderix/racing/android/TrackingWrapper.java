/*
 * Stands in for another actor: each update advances the target first, then copies its x, y and
 * carcass width into this wrapper's own data; context and destroyed state come from the target,
 * and with a null target it is never destroyed.
 */
package mobi.briderix.racing.android;

public class TrackingWrapper extends BaseContextActor
{
	public RollersObject position;
	public BaseContextActor target;

	public TrackingWrapper(BaseContextActor pCar)
	{
		this.target = pCar;
		this.position = new DynoRollersData();
	}

	public void copyPosition(RollersObject data)
	{
		position.setX(data.getX());
		position.setY(data.getY());
		position.setCarcassWidth(data.getCarcassWidth());
	}

	@Override
	public DelegatingTaskAction getContext()
	{
		return target.getContext();
	}

	@Override
	public RollersObject getData()
	{
		return position;
	}

	@Override
	public boolean isDestroyed()
	{
		return target != null ? target.isDestroyed() : false;
	}

	@Override
	public void update(float secs)
	{
		super.update(secs);

		if(target != null)
		{
			target.update(secs);
			copyPosition(target.getData());
		}
	}
}
