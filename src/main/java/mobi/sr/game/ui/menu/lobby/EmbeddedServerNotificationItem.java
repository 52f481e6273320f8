/*
 * Shows a garage notification button with an icon and a localized label that opens the profile
 * menu when clicked. newInstance builds the button style from the Online atlas, using the pressed
 * texture for the disabled state as well. It returns the item hidden, and the base class's show
 * and hide reveal and conceal it. The constructor lays out the icon and text in one right-aligned
 * row.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.engine.garageNotification.GarageNotificationItem;

public class EmbeddedServerNotificationItem extends GarageNotificationItem {    
    private Image icon;
    private AdaptiveLabel textLabel;
    
    protected EmbeddedServerNotificationItem(Button.ButtonStyle style) {
        super(style);
    
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
                        
        icon = new Image(new TextureRegionDrawable(atlas.findRegion("embedded_server_icon")));
        
        textLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), 
                ColorSchema.GARAGE_NOTIFICATION_WHITE, 25);
        
        textLabel.setText(SRGame.getInstance().getString("L_MAIN_MENU_EMBEDDED_SERVER"));
        textLabel.setAlignment(Align.left);

        align(Align.right);

        // The icon cell is fixed at 75 by 75 with 15 pixels before the text; both cells grow to
        // share the row's spare space.
        add(icon).width(75).height(75).padRight(15).padBottom(5).grow().right();
        add(textLabel).padRight(30).grow();
        
        addListeners();
    }        
      
    public static EmbeddedServerNotificationItem newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
                
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("race_request_notification_button_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("race_request_notification_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("race_request_notification_button_down"));
        
        EmbeddedServerNotificationItem item =  new EmbeddedServerNotificationItem(style);
        // The item starts hidden, so a caller must call show for it to appear.
        item.setVisible(false);
                
        return item;
    }
    
    @Override
    public void show() {
        super.show();
    }   
    
    @Override
    public void hide() {
        super.hide();
    }       
    
    private void addListeners(){
        // The click handler casts the stage to GameStage, so the item must sit on a GameStage when
        // it is clicked.
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ((GameStage)getStage()).switchProfileMenu();
            }
        });
    }
}
