/*
 * Row of three suspension-set buttons and a save button in the header. A click on set n makes it
 * the only checked set button and posts SuspensionSetChangedEvent(n) to the global bus, with n
 * being 1, 2 or 3. A click on save posts SuspensionSavedEvent. setChecked keeps exactly one of the
 * three set buttons checked, never touches the save button, and can also be called from outside to
 * show the current set.
 */
package mobi.sr.game.ui.header;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.ui.base.Button;

/**
 * Хедер наборов подвески
 */
public class HeaderSuspensionSets extends HeaderButton {

   /** Кнопка набора 1 */
   private HeaderSuspensionButton buttonSet1;

   /** Кнопка набора 2 */
   private HeaderSuspensionButton buttonSet2;

   /** Кнопка набора 3 */
   private HeaderSuspensionButton buttonSet3;

   /** Кнопка сохранения настроек */
   private HeaderSuspensionButton buttonSetSave;

   protected HeaderSuspensionSets(Button.ButtonStyle style) {
      super(style);

      // Clears any observers already registered on this container. Clicks are handled by the child
      // buttons' observers added below.
      removeAllObservers();

      showCorner(false);

      buttonSet1 = HeaderSuspensionButton.newInstance("1");
      buttonSet1.setPrefWidth(155.0f);
      buttonSet1.pack();

      buttonSet2 = HeaderSuspensionButton.newInstance("2");
      buttonSet2.setPrefWidth(155.0f);
      buttonSet2.pack();

      buttonSet3 = HeaderSuspensionButton.newInstance("3");
      buttonSet3.setPrefWidth(155.0f);
      buttonSet3.pack();

      buttonSetSave = HeaderSuspensionButton.newInstance(SRGame.getInstance().getString("L_TUNING_MENU_SAVE"));
      buttonSetSave.setPrefWidth(285.0f);
      // Each button gets its own style from newInstance, so clearing checked affects only the save
      // button, which then never shows the pressed patch as a checked state.
      buttonSetSave.getStyle().checked = null;
      buttonSetSave.pack();

      add(buttonSet1);

      add(buttonSet2);

      add(buttonSet3);

      add(buttonSetSave);

      // The container is sized from its packed children, whose preferred widths add up to 3 × 155
      // + 285 = 750.
      pack();

      // Each observer ignores the event code and its arguments, so any notification from the
      // button selects the set.
      buttonSet1.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {

            setChecked(1);

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.SuspensionSetChangedEvent(1)).now();
         }
      });

      buttonSet2.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {

            setChecked(2);

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.SuspensionSetChangedEvent(2)).now();
         }
      });
      buttonSet3.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {

            setChecked(3);

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.SuspensionSetChangedEvent(3)).now();
         }
      });
      buttonSetSave.addObserver(new IObserver() {
         @Override
         public void onEvent(Object sender, int event, Object... args) {

            SRGame.getInstance().getGlobalBus().
                    post(new HeaderEvents.SuspensionSavedEvent()).now();
         }
      });
   }

   /**
    * Возвращает экземпляр класса.
    */
   public static HeaderSuspensionSets newInstance() {

      // The style has no drawables set, so the container itself gets no background from it.
      Button.ButtonStyle style = new Button.ButtonStyle();
      return new HeaderSuspensionSets(style);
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

      // All three buttons are cleared first so that only one stays checked. Any id other than 2 or
      // 3, such as 0 or 4, checks set 1.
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
