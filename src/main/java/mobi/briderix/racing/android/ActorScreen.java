package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

/**
 * Элемент диалога, представленный актором
 */
public interface ActorScreen extends EventBus4, Disposable {

    /**
     * @return наблюдаемое значение актора
     */
    StateHolder4<Actor> observeActor();

    /**
     * Текст для идентификатора
     */
    public String getLabel(Integer id);

    /**
     * передать сигнал обновления
     */
    public void update();

    /**
     * Активен ли элемент
     */
    public boolean isActive();

    /**
     * Наблюдаемое состояние для идентификатора
     */
    public StateHolder4<Boolean> observeSelected(Integer id);

}
