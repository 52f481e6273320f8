/*
 * Two centred label rows, a title above a subtitle with 16 px between them; both start empty and
 * get text and colour through the setters.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class TitleSubtitleTable extends Table {

    public final Label titleLabel;
    public final Label subtitleLabel;
    
    public TitleSubtitleTable() {
        titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), 
        		Colors.colorD7EFFC, 60);
        
        subtitleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), 
        		Colors.colorA9CC45, 28);
        
        add(titleLabel).align(Align.center).padBottom(16.0f).row();
        add(subtitleLabel).align(Align.center).row();
    }
    
    /**
     * Text and colour are always set together.
     */
    public void setSubtitle(String text, Color color) {
        subtitleLabel.setText(text);
        subtitleLabel.setColor(color);
    }
    
    /**
     * Text and colour are always set together, as for the subtitle.
     */
    public void setTitle(String text, Color color) {
        titleLabel.setText(text);
        titleLabel.setColor(color);
    }
}
