/*
 * A container that wraps a text area, which fills it and aligns text to the top left. Text,
 * listener and filter calls are forwarded to the inner area, and getTextArea gives direct access
 * for anything else.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ui.base.Container;

public class ScrollTextArea extends Container {

    private TextArea textArea;

    public ScrollTextArea(TextField.TextFieldStyle style) {
        
        // Starts empty, and setTextEmpty resets it to the same empty string.
        textArea = new TextArea("", style);
        textArea.setFillParent(true);
        textArea.setAlignment(Align.topLeft);
        addActor(textArea);
    }

    public TextArea getTextArea() {
        return textArea;
    }
    
    public void setTextEmpty(){
        textArea.setText("");
    }
    
    public void setText(String text) {
        textArea.setText(text);
    }
    
    public String getText() {
        return textArea.getText();
    }

    public void setTextFieldListener(TextField.TextFieldListener textFieldListener) {
        textArea.setTextFieldListener(textFieldListener);
    }
    
    public void setTextFieldFilter(TextField.TextFieldFilter textFieldFilter) {
        textArea.setTextFieldFilter(textFieldFilter);
    }
    
}
