/*
 * Shows a dialog whose content displays a language code in upper case. Its panel lists the
 * supported languages, and clicking the panel switches the app language.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class RenameDialog extends ContentPanel2 {

  public static class NameListPanel extends SubmitButton {

    public NameListPanel() {
      super(PanelStyle.createLight(200, 84));

      setItems(LanguageUtils.getSupportedLanguages());
      setClickListener(new ClickListener2() {
        @Override public void onClick(int selectedValue) {
          // The field text is lowercased before it is stored as the language. The string bundles
          // are reloaded before the screen is disposed and the main menu is shown again.
          String name = StringUtils.toLowerCaseLocale(getNameField().getText());

          GameApp.getInstance().setLanguage(name);
          GameApp.getInstance().reloadStringBundles();
          GameApp.getInstance().disposeScreen();
          GameApp.getInstance().showMainMenu();
        }
      });
    }

    @Override public PanelStyle createPanelStyle(float w, float h) {
      return PanelStyle.createWithBackground(
          RoundedColorDrawable.createUniform(Color.valueOf("1D2143"), 4), w, h);
    }
  }

  public RenameDialog(String output, ViewModule.ViewModuleBuilder builder, String lang) {
    super(output, builder, new NameListPanel());

    lang = StringUtils.toUpperCaseLocale(lang);
    content.setText(lang);
  }


}
