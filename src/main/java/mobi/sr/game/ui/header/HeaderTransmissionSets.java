/*
 * Row of three transmission-set buttons and a save button in the header. A click on button n makes
 * it the only checked set button and posts TransmissionSetChangedEvent with index n − 1 (0, 1 or
 * 2) to the global bus. A click on save posts TransmissionSavedEvent. Only the child buttons take
 * touches, and setChecked, which works with the button numbers 1 to 3, can be called from outside
 * to show the current set.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.ui.base.Button;

/**
 * Хедер наборов трансмиссии
 */
public class HeaderTransmissionSets extends HeaderButton {

   /** Кнопка набора 1 */
   private HeaderTransmissionButton buttonSet1;

   /** Кнопка набора 2 */
   private HeaderTransmissionButton buttonSet2;

   /** Кнопка набора 3 */
   private HeaderTransmissionButton buttonSet3;

   /** Кнопка сохранения настроек */
   private HeaderTransmissionButton buttonSetSave;

   protected HeaderTransmissionSets(Button.ButtonStyle style) {
      super(style);

      // Clears any observers already registered on this container. Clicks are handled by the child
      // buttons' observers added below.
      removeAllObservers();

      showCorner(false);

      buttonSet1 = HeaderTransmissionButton.newInstance("1");
      buttonSet1.setPrefWidth(155.0f);
      buttonSet1.pack();

      buttonSet2 = HeaderTransmissionButton.newInstance("2");
      buttonSet2.setPrefWidth(155.0f);
      buttonSet2.pack();

      buttonSet3 = HeaderTransmissionButton.newInstance("3");
      buttonSet3.setPrefWidth(155.0f);
      buttonSet3.pack();

      buttonSetSave = HeaderTransmissionButton.newInstance(SRGame.getInstance().getString("L_TUNING_MENU_SAVE"));
      buttonSetSave.setPrefWidth(285.0f);
      // The style is this button's own, so removing checked affects only the save button, which
      // then never looks pressed as a checked state.
      buttonSetSave.getStyle().checked = null;
      buttonSetSave.pack();

      add(buttonSet1);

      add(buttonSet2);

      add(buttonSet3);

      add(buttonSetSave);

      // The container ignores touches on itself and passes them to its buttons only.
      setTouchable(Touchable.childrenOnly);
      // Sizes the row from the packed children, whose preferred widths add up to 3 × 155 + 285 =
      // 750.
      pack();

      // Номера кнопок начинаются с 1, индексы наборов в событии - с 0
      buttonSet1.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {
            setChecked(1);

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.TransmissionSetChangedEvent(0)).now();
         }
      });

      // Button 2 selects itself by its number and posts index 1.
      buttonSet2.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {
            setChecked(2);

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.TransmissionSetChangedEvent(1)).now();
         }
      });
      // Button 3 selects itself by its number and posts index 2. Event code and arguments are
      // ignored here, as in the other observers.
      buttonSet3.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {
            setChecked(3);

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.TransmissionSetChangedEvent(2)).now();
         }
      });
      buttonSetSave.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.TransmissionSavedEvent()).now();
         }
      });
   }

   /**
    * Возвращает экземпляр класса.
    */
   public static HeaderTransmissionSets newInstance() {

      // The style has no drawables set, so the container itself gets no background from it.
      Button.ButtonStyle style = new Button.ButtonStyle();
      return new HeaderTransmissionSets(style);
   }

   /** Возвращает, отключена ли кнопка сохранения */
   public boolean isSaveButtonDisabled() {
      return buttonSetSave.isDisabled();
   }

   /** Отключает или включает кнопку сохранения */
   public void setSaveButtonDisabled(boolean isDisabled) {

      // A disabled save button takes the disabled patch from its style.
      buttonSetSave.setDisabled(isDisabled);
   }

   /**
    * Задает выделение кнопки
    *
    * @param id
    */
   public void setChecked(int id) {
      // All three buttons are cleared first so that only one remains checked. Any id other than 2
      // or 3, such as 0, checks button 1, so this method expects button numbers rather than the
      // 0-based event indices.
      buttonSet1.setChecked(false);
      buttonSet2.setChecked(false);
      buttonSet3.setChecked(false);

      switch (id) {
         case 2:
            buttonSet2.setChecked(true);
            break;
         case 3:
            buttonSet3.setChecked(true);
            break;
         default:
            buttonSet1.setChecked(true);
            break;
      }
   }
}
