/*
 * Runs the loading of one AssetProvider's assets and dependencies as a cancellable task. prepare
 * queues every asset descriptor in the game asset manager, prepares each dependency and reports
 * the load message. While the task is running, each update call advances the manager and the
 * dependencies within a time budget, counts what has finished and sets the progress. Once
 * everything is counted, finished2 is set, and isStarted reports that flag. fail and cancel clear
 * the flag and unload the provider's assets.
 */
package mobi.briderix.racing.android;

import mobi.briderix.res.AssetException;
import com.badlogic.gdx.assets.AssetDescriptor;

public class AssetLoadingScreenTask extends BaseCancellableTask
{
    public AssetProvider screen;
    /**
     * Set when every descriptor is loaded and every dependency is done, or at once for an empty
     * provider; isStarted returns it, and fail and cancel reset it to false.
     */
    public boolean finished2;

    public AssetLoadingScreenTask(AssetProvider screen)
    {
        if(screen == null)
        {
            throw new IllegalArgumentException("screen cannot be null");
        }

        this.screen = screen;
    }

    @Override
    public boolean accept(AssetDescriptor<?> desc, AssetException opt)
    {
        // Only a descriptor whose file the provider reports as loaded is claimed with true; any
        // other descriptor returns false and nothing happens.
        if(screen.isLoaded(desc.fileName))
        {
            // opt is passed to fail only while the task is not yet completed and is either running
            // or already flagged as started.
            if(!isCompleted() && (isRunning() || isStarted()))
            {
                fail(opt);
            }

            return true;
        }

        return false;
    }

    @Override
    public void fail(Exception e)
    {
        super.fail(e);

        // Failing clears the done flag and unloads every provider asset the manager still holds.
        // Cancelling also drops the ones still queued.
        this.finished2 = false;
        AssetService manager = GameApp.getInstance().getAssetManager();

        for(AssetDescriptor<?> desc : screen.getAssetDescriptors())
        {
            if(manager.isLoaded(desc.fileName))
            {
                manager.unload(desc.fileName);
            }
        }
    }

    @Override
    public void cancel()
    {
        super.cancel();
        this.finished2 = false;
        AssetService manager = GameApp.getInstance().getAssetManager();

        for(AssetDescriptor<?> desc : screen.getAssetDescriptors())
        {
            manager.unload(desc.fileName);
        }
    }

    @Override
    public boolean isStarted()
    {
        return finished2;
    }

    @Override
    public void prepare()
    {
        super.prepare();

        RestrictedAssetManager manager = GameApp.getInstance().getAssetManager();

        for(AssetDescriptor<?> desc : screen.getAssetDescriptors())
        {
            manager.load(desc);
        }

        for(Preparable dep : screen.getDependencies())
        {
            dep.prepare();
        }

        reportMessage("OPERATION_LOAD_ASSETS");
    }

    @Override
    public void update(float delta)
    {
        // The whole frame is skipped unless the task is running, so neither progress nor finished2
        // changes before then.
        if(!isRunning())
        {
            return;
        }

        long start = System.currentTimeMillis();
        AssetService manager = GameApp.getInstance().getAssetManager();
        // A 1 ms manager step comes first, so the manager still advances on frames where the
        // dependencies use up the budget.
        manager.updateTimed(1);

        int assetsLoaded = 0;
        long duration = 0;
        // Dependencies share a time budget of 500 ms per frame
        for(Preparable dep : screen.getDependencies())
        {
            // The elapsed time is checked before each dependency: if the first two take 520 ms
            // together, the rest wait for the next frame and are not counted as done in this one.
            if(duration > 500)
            {
                break;
            }

            dep.update(500);
            if(dep.isDone())
            {
                assetsLoaded++;
            }
            duration = System.currentTimeMillis() - start;
        }
        for(AssetDescriptor<?> desc : screen.getAssetDescriptors())
        {
            if(manager.isLoaded(desc.fileName))
            {
                assetsLoaded++;
            }
        }
        // assetsLoaded counts finished dependencies plus loaded descriptors. For example, with 3
        // descriptors and 1 dependency, 2 loaded files and 1 done dependency give 3 of 4, so
        // progress is 0.75 and finished2 stays false.
        int numAssets = (screen.getAssetDescriptors().size + screen.getDependencies().size);
        if(assetsLoaded == numAssets)
        {
            finished2 = true;
        }
        else
        {
            // The manager gets whatever remains of the 500 ms frame budget: 120 ms spent on
            // dependencies leaves 380 ms for loading.
            manager.updateTimed((int) (500 - duration));
        }
        if(numAssets > 0)
        {
            setProgress((float) assetsLoaded / (float) numAssets);
        }
        else
        {
            // A provider with no descriptors and no dependencies finishes on its first running
            // frame at full progress.
            setProgress(1.0f);
            finished2 = true;
        }
    }
}
