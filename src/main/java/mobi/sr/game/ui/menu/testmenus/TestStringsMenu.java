/*
 * Debug screen that lists every key of four property files next to the text the game returns for
 * it. Each file is read line by line by createBlock. Each key becomes a wrapped label through
 * createRow, which uses the lookup matching the file's Type. The four blocks are stacked under
 * headings inside a scroll pane with overscroll disabled.
 */
package mobi.sr.game.ui.menu.testmenus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;

public class TestStringsMenu extends MenuBase {
   
    public TestStringsMenu(GameStage stage) {
        super(stage, false);
        
        Image bg = new Image(new RoundedColorDrawable(Color.BLACK));
		bg.setFillParent(true);
		addActor(bg);
        
        // Local paths resolve against the application's local root, and the leading .. steps one
        // directory above it, so the files are found only in that layout.
        FileHandle baseStringsResource = Gdx.files.local("../svn-race-client/assets/i18n/base_strings_ru.properties");
        FileHandle stringsResource = Gdx.files.local("../svn-race-client/assets-ext/i18n/strings_ru.properties");
        FileHandle namesResource = Gdx.files.local("../svn-race-client/assets-ext/i18n/names_ru.properties");
        FileHandle errorsResource = Gdx.files.local("../svn-race-client/assets/i18n/errors_ru.properties");
        
        Table pane = new Table();
        SRScrollPane scrPane;
        scrPane = new SRScrollPane(pane);
        scrPane.setOverscroll(false, false);
        scrPane.setFillParent(true);
        addActor(scrPane);
        
        AdaptiveLabel lbBaseStrings = AdaptiveLabel.newInstance("BaseStrings", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45);
        AdaptiveLabel lbStringKeys = AdaptiveLabel.newInstance("Strings", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45);
        AdaptiveLabel lbStringsNames = AdaptiveLabel.newInstance("Names", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45);
        AdaptiveLabel lbStringsErrors = AdaptiveLabel.newInstance("Errors", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45);
        
        // All four files are read synchronously in the constructor, before the menu is shown.
        Table stringsRes = createBlock(baseStringsResource, Type.BASE);
        Table stringsTable = createBlock(stringsResource, Type.STRING);
        Table namesTable = createBlock(namesResource, Type.NAME);
        Table stringsErrors = createBlock(errorsResource, Type.ERRORS);
        
        pane.add(lbBaseStrings).expandX().center().row();
        pane.add(stringsRes).grow().row();
        pane.add(lbStringKeys).expandX().center().row();
        pane.add(stringsTable).grow().row();
        pane.add(lbStringsNames).expandX().center().row();
        pane.add(namesTable).grow().row();
        pane.add(lbStringsErrors).expandX().center().row();
        pane.add(stringsErrors).grow().row();
    }
    
    /**
     * Selects which SRGame lookup createRow uses for a key.
     */
    private enum Type{
    	STRING, NAME, BASE, ERRORS
    }
    
    public interface TestStringsMenuListener extends MenuBase.MenuBaseListener {}

	/**
	 * handle.read() sits outside the try, so a failure to open the file is not caught here. An
	 * IOException while reading is printed, and the rows already added are kept. Closing the
	 * reader in finally also closes the stream.
	 */
	private Table createBlock(FileHandle handle, Type type) {

		Table table = new Table();

		InputStream inputStream = handle.read();
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		String current = null;
		String[] split;
		try {
			while ((current = reader.readLine()) != null) {
				// Blank lines and lines starting with # produce no row; a comment line with
				// leading spaces is not skipped.
				if (current.isEmpty() || current.startsWith("#")) continue;
				// Only the text before the first = becomes the key, after trimming, and a line
				// with no = uses the whole line. split drops trailing empty strings, so a line
				// made only of = characters gives an empty array, which the length check skips.
				split = current.split("=");
				
				if(split.length > 0){
					createRow(table, split[0].trim(), type);	
				}
				
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(reader);
		}

		return table;
	}

	private void createRow(Table table, String key, Type type) {

		// Stays empty only if the switch matches no case, which the four Type values rule out.
		String value = "";
		
		switch (type) {
		case BASE:
			value = SRGame.getInstance().getBaseString(key);
			break;
		case STRING:
			value = SRGame.getInstance().getString(key);
			break;
		case NAME:
			value = SRGame.getInstance().getName(key);
			break;
		case ERRORS:
			value = SRGame.getInstance().getError(key);
			break;
		default:
			break;
		}
		
		// values of the form ???key??? are shown in a warning colour
		AdaptiveLabel label = AdaptiveLabel.newInstance("[#70e8fa]" + key + "[] = " + 
				(value.equals("???" + key + "???") ? "[#fe8752]" : "[#69fcae]") + value + "[]", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);
		// Left alignment plus wrapping lets long values break onto new lines inside the grown
		// cell; each key gets its own row.
		label.setAlignment(Align.left);
		label.setWrap(true);
		table.add(label).grow().left();
		table.row();
	}
	
	/**
	 * Only forwards to MenuBase; this menu defines no callbacks of its own.
	 */
	@Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }
}
