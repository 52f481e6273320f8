package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class ResultSubmitter
{
    public ResultSubmitter() {}

    public void submit(long id, ItemProvider provider)
    {
        Iterable<UpgradePositionOffset> positions = this.collectSubmittable(provider);
        this.sendResults(id, positions);
    }

    /**
     * Keeps only active entries, in provider order, and an empty result is still sent. Every item
     * must be an UpgradePositionOffset or the cast throws.
     */
    public Iterable<UpgradePositionOffset> collectSubmittable(ItemProvider provider)
    {
        Array array = new Array();
        Iterator localIterator = provider.getItems().iterator();

        while (localIterator.hasNext())
        {
            final UpgradePositionOffset upgradePositionOffset = (UpgradePositionOffset) localIterator.next();
            if (!upgradePositionOffset.isActive())
            { continue; }

            array.add(upgradePositionOffset);
        }

        return array;
    }

    public void sendResults(long id, Iterable<UpgradePositionOffset> items)
    {
        try
        {
            ServerApi gameSession = GameApp.getInstance().getGameSession();
            gameSession.submitItems(id, items);
        } catch (CarIdException e)
        {
            BaseScreen gameScreen = GameApp.getInstance().getScreen();
            gameScreen.reportException(e);
        }
    }
}
