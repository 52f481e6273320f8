/*
 * Reduces a provider's items to the active PieceView.Builder entries and submits them to the game
 * session under the given id. A CarIdException raised while submitting goes to the current
 * screen's reportException and does not reach the caller.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class ResultSubmitter
{
    public ResultSubmitter() {}

    public void submit(long id, ItemProvider provider)
    {
        Iterable<PieceView.Builder> positions = this.collectSubmittable(provider);
        this.sendResults(id, positions);
    }

    /**
     * Keeps only active entries, in provider order, and an empty result is still sent. Every item
     * must be an PieceView.Builder or the cast throws.
     */
    public Iterable<PieceView.Builder> collectSubmittable(ItemProvider provider)
    {
        Array array = new Array();
        Iterator localIterator = provider.getItems().iterator();

        while (localIterator.hasNext())
        {
            final PieceView.Builder upgradePositionOffset = (PieceView.Builder) localIterator.next();
            if (!PieceView.isActive(upgradePositionOffset))
            { continue; }

            array.add(upgradePositionOffset);
        }

        return array;
    }

    public void sendResults(long id, Iterable<PieceView.Builder> items)
    {
        try
        {
            ServerApi gameSession = GameApp.getInstance().getGameSession();
            gameSession.submitItems(id, (Iterable) items);
        } catch (CarIdException e)
        {
            // Only CarIdException is caught, so other runtime failures propagate. The screen
            // current at the moment of failure reports it, which need not be the screen that
            // started the submit.
            BaseScreen gameScreen = GameApp.getInstance().getScreen();
            gameScreen.reportException(e);
        }
    }
}
