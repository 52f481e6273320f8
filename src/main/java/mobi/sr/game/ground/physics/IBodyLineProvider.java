package mobi.sr.game.ground.physics;

/**
 * Предоставляет линию тела
 */
public interface IBodyLineProvider {

    /**
     * Предоставляет линию
     *
     * @return
     */
    PointFloatArray getBodyLine();

    /**
     * Устанавливает
     *
     * @return
     */
    IBodyLineProvider setBodyLine(PointFloatArray array);
}
