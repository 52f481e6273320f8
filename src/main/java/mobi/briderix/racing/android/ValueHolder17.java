/*
 * Holds a mutable GameSettings2 reference, set at construction and returned by getValue.
 */
package mobi.briderix.racing.android;

public class ValueHolder17
{
    public GameSettings2 _gameSettings;

    public ValueHolder17(GameSettings2 gameSettings)
    {
        this._gameSettings = gameSettings;
    }

    public GameSettings2 getValue()
    {
        return _gameSettings;
    }
}
