package mobi.sr.game.ground.physics;

import java.util.List;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.objects.IDestroyable;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.roadrules.ZenvoVex;

/**
 * Besides the line data, it is an IObject and an IDestroyable, so it takes part in contacts and is
 * destroyed with the world like other objects.
 */
public interface IGround extends IDestroyable, IObject {

    /**
     * Возвращает сигнатуру поверхности
     * @return
     */
    byte[] getSig();
    
    /**
     * Зоны ограничения
     */
    List<ZenvoVex> getLimitZones();
    
    /**
     * Неровности
     * 
     * @return 
     */
    PointFloatArray getIrregularities();
    
    /**
     * Предпочтительная высота камеры
     * @return 
     */
    float getPrefCameraHeight();
    
    /**
     * Camera bounds, one minimum and one maximum per axis.
     */
    float getMinCameraX();
    float getMaxCameraX();
    float getMinCameraY();
    float getMaxCameraY();
    
    /**
     * Тип покрытия
     * @return 
     */
    GroundType getGroundType();
    
    void update(float timeStep);

    /**
     * Находит значение Y по практически любому значению Х попадающему в
     * поверхность
     *
     * @param globalX
     * @return
     */
    public float findY(float globalX);

    /**
     *
     * @return
     */
    PointFloatArray getPolyline();

}
