/*
 * Polls a tread every tenth of a second and turns its state into world handler calls and trace
 * start or end events. advance accumulates frame time and calls updateTread once the interval is
 * reached. updateTread reads the tread's flags and calls the SceneEventHandler methods matching
 * its mode. The tracing flag keeps start and end events alternating. Each event carries the
 * parent's timestamp and whether the tread equals the parent's front wheels, and is posted
 * asynchronously on the tread's event bus.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

/** Used to update trace treads periodically. */
public class TraceTreadTracker
{
    public EngineControl         tread;
    public SceneEventHandler    world;

    public float            elapsed;
    public float       stepInterval;

    public boolean tracing;

    /**
     * Creates a new tracker for the given tread.
     * 
     * @param tread the tread to track.
     */
    public TraceTreadTracker(EngineControl tread, SceneEventHandler world)
    {
        this.stepInterval = .1f;
        this.tracing = false;
        this.elapsed = 0f;

        this.tread = tread;
        this.world = world;
    }

    /**
     * Processes trace updates.
     */
    public final void updateTread()
    {
        GameUnit parent = tread.getParent();

        // A missing world is taken from the parent's status on the first update and kept
        // afterwards.
        if (world == null)
        {
            world = parent.getStatus();
        }

        if (!tread.isVisible())
        {
            return;
        }

        // An inactive tread closes an open trace. An active tread that is not reversing reaches no
        // branch below and leaves tracing unchanged.
        if (!tread.isActive())
        {
            if (tracing)
            {
                tracing = false;

                tread.getEventBus().post(
                    new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_END, parent.getTimestamp(), 
                        parent.getFrontWheels().equals(tread))).asynchronously();
            }
            
            return;
        }

        if (tread.isReversing())
        {
            boolean braking = tread.isBraking();
            boolean overheated = tread.isOverheated();
            // Falls linearly from 1 at distance 0 to 0 at 120. A distance of 60 gives 0.5 and
            // counts as moving, while 118 gives about 0.017 and does not, so moving holds up to a
            // distance of 114.
            float velocity = 1f - (float) tread.getParent().getDistance() / 120f;
            boolean moving = velocity >= 0.05f;
            
            if (overheated)
            {
              switch (tread.getMode())
              {
                case DIRT:
                case DUST:
                  if (tread.getMode().isLoose())
                  {
                      // The drop is handled only while the tread's x position is below 2, but the
                      // drag follows on every loose dirt or dust update.
                      if (tread.getPosition3().x < 2)
                      {
                          world.handleDrop(tread, tread.getScreen().getGroundModel());
                      }

                      world.handleDrag(tread, tread.getScreen().getGroundModel());
                  }
                  break;
                default:
                  break;
              }
              
              if (braking)
              {
                  world.handleLongPress(tread);
              }
              
              if (moving && tread.isLocked())
              {
                switch (tread.getMode())
                {
                  case DIRT:
                  case DUST:
                  {
                      world.handleTap(tread);
                      world.handleLongPress(tread);
                      break;
                  }
                  case SNOW:
                  {
                      world.handleDown(tread);
                      world.handleLongPress(tread);
                      break;
                  }
                  default:
                  {
                      world.handleFling(tread, velocity);
                      break;
                  }
                }
              }

              // Starts a trace once per run of overheated updates. The else branch ends it at the
              // first reversing update that is not overheated.
              if (!tracing)
              {
                tracing = true;

                tread.getEventBus().post(
                    new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_START, parent.getTimestamp(),
                        parent.getFrontWheels().equals(tread))).asynchronously();
              }
            }
            else
            {
              if (tracing)
              {
                tracing = false;

                tread.getEventBus().post(
                    new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_END, parent.getTimestamp(), 
                        parent.getFrontWheels().equals(tread))).asynchronously();
              }
            }
          
            // These two checks run on every reversing update, overheated or not.
            if (tread.getParent().getDistance() > 15 && tread.isClutchEngaged() 
                && tread.isRunning())
            {
                world.handleUp(tread);
            }
            
            if (tread.getParent().getProgress() < -4)
            {
                world.handleLongPress(tread);
            }
        }
    }

    public void advance(float dt)
    {
        elapsed += dt;

        // Resets to zero instead of subtracting the interval, so overshoot is dropped. With 0.06 s
        // frames, the second frame reaches 0.12, runs one update and restarts the count from 0.
        if (elapsed >= stepInterval)
        {
            updateTread();            
            elapsed = 0.f;
        }
    }
}
