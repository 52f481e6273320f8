/*
 * Button container whose content is a single Table filling the button. createStyled builds one
 * with no background drawables and the app's Ubuntu regular distance-field font at size 18, white
 * when enabled and gray when disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StyledTableWidget extends SoundButtonContainer {


    public Table contentTable;


    public StyledTableWidget(Button.ButtonStyle style) {
        super(style);
        // The table is set as content with grow, so it expands to fill the button's area; callers
        // add rows through getContentTable.
        contentTable = new Table();
        setContent(contentTable).grow();
    }

    public static StyledTableWidget createStyled() {
        final DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        final Buttons.ButtonStyle style = new Buttons.ButtonStyle();
        // With no up, down or disabled drawables, the button draws only its content.
        style.up = null;
        style.down = null;
        style.disabled = null;
        style.font = font;
        style.fontColor = Color.WHITE;
        style.disabledFontColor = Color.GRAY;
        style.fontSize = 18;

        return new StyledTableWidget(style);
    }

    public Table getContentTable() {
        return contentTable;
    }
}
