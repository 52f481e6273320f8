/*
 * Wraps a BossButtonInner in a table and turns touches into visual feedback and observer events.
 * Touch down and touch up are forwarded to the inner widget for its press scaling whatever the
 * disabled state. A completed click, when the button is enabled, notifies observers with event
 * type 1 and plays the click sound. Observer registration and dispatch are delegated to a private
 * Observable.
 */
package mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.res.SRSounds;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

public class BossButton extends Table implements IObservable {

    /**
     * When true, clicks produce neither the event nor the sound, but the press scaling still
     * happens.
     */
    private boolean isDisabled;
    private Observable observable;
    private BossButtonInner bossButtonInner;
    private Sound soundClick;

    /**
     * Кнопка босса
     */
    public BossButton() {
        isDisabled = false;
        observable = new Observable();
        bossButtonInner = new BossButtonInner();

        // Добавляем виджет кнопки босса
        add(bossButtonInner).grow().left();

        // The sound is looked up once here and reused for every click; a null result only makes
        // clicks silent.
        addListeners();
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
    }

    /**
     * Устанавливаем слушателей для кнопки
     */
    private void addListeners() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bossButtonInner.touchDown();
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp that restores the scale.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                bossButtonInner.touchUp();
            }
        });

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!isDisabled) {
                    // Event type 1 is sent with the button itself as the source.
                    BossButton.this.notifyEvent(BossButton.this, 1);
                    if (soundClick != null) {
                        soundClick.play();
                    }
                }
            }
        });
    }

    /**
     * Проверяет, заблокирована ли кнопка
     */
    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * Устанавливает, заблокирована ли кнопка
     */
    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    /**
     * Устанавливаем данные кнопки
     */
    public void setBossInfo(ClanBossRaidInstance info) {
        bossButtonInner.setBossInfo(info);
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int eventType, Object... args) {
        // Forwards source, type and varargs unchanged to the Observable that holds the observers
        // added through addObserver.
        observable.notifyEvent(source, eventType, args);
    }
}
