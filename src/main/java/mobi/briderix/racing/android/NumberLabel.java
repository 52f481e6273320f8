/*
 * Draws an integer as a row of digit images from a texture atlas, scaled to a target height and
 * placed inside the widget by an alignment mask. Sizes are cached. setDigits, setNumber and layout
 * only set dirty, and the first getPrefWidth, getPrefHeight or draw after that calls update, which
 * rebuilds the glyph list and the preferred size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Array;

public class NumberLabel extends Widget {
    public float digitHeight;
    public float digitWidth;
    public DigitFrames digits;
    public boolean dirty;
    public Array<TextureRegion> glyphs;
    public float prefHeight;
    public float prefWidth;
    public float scaledDigitWidth;
    public float scaledHeight;
    public float spacing;
    public float targetHeight;
    public CharSequence text;
    public int alignment;

    public static class DigitFrames {
        public TextureRegion[] regions = null;

        public DigitFrames() {
        }

        /**
         * Looks up frames 0 to 9 by index under one name. A frame that is not found leaves a null
         * slot, since findRegion returns null when nothing matches.
         */
        public void load(TextureAtlas textureAtlas, String name) {
            this.regions = new TextureRegion[10];
            int i = 0;
            while (true) {
                TextureRegion[] textureRegionArr = this.regions;
                if (i >= textureRegionArr.length) {
                    return;
                }
                textureRegionArr[i] = textureAtlas.findRegion(name, i);
                i++;
            }
        }

        public DigitFrames(TextureAtlas textureAtlas, String name) {
            load(textureAtlas, name);
        }
    }

    public static NumberLabel create(TextureAtlas textureAtlas, String name) {
        return new NumberLabel(textureAtlas, name);
    }

    public NumberLabel(TextureAtlas textureAtlas, String name) {
        // setDigits must run before the copies below, because they read the digit size it sets.
        // The label starts at native digit size, with no spacing and alignment 8, which is
        // Align.left.
        DigitFrames digitFrames = new DigitFrames();
        digitFrames.load(textureAtlas, name);
        setDigits(digitFrames);
        this.glyphs = new Array<>();
        float f = this.digitWidth;
        this.scaledDigitWidth = f;
        float f2 = this.digitHeight;
        this.scaledHeight = f2;
        this.targetHeight = f2;
        this.spacing = 0.0f;
        this.alignment = 8;
    }

    public void setDigits(DigitFrames digitFrames) {
        this.digits = digitFrames;
        // Frame 0 alone sets the size used for every digit, and every other frame is drawn at that
        // size whatever its own size is.
        this.digitWidth = digitFrames.regions[0].getRegionWidth();
        this.digitHeight = this.digits.regions[0].getRegionHeight();
        this.dirty = true;
    }

    public void setNumber(int i) {
        this.text = String.valueOf(i);
        this.dirty = true;
    }

    private void update() {
        if (this.dirty) {
            this.dirty = false;
            // Scales the width to keep the frame's aspect ratio: a 20x30 frame with targetHeight
            // 60 gives scaledDigitWidth 40.
            this.scaledDigitWidth = this.targetHeight / this.digitHeight * this.digitWidth;
            this.scaledHeight = this.targetHeight;
            this.glyphs.size = 0;
            if (this.text != null) {
                for (int i = 0; i < this.text.length(); i++) {
                    int charAt = this.text.charAt(i);
                    // Keeps only ASCII '0' to '9', so for -42 the minus sign is dropped and only 4
                    // and 2 are drawn.
                    if (charAt >= 48 && charAt <= 57) {
                        this.glyphs.add(this.digits.regions[charAt - 48]);
                    }
                }
            }
            float f2 = this.scaledDigitWidth;
            Array<TextureRegion> array = this.glyphs;
            // Example: three glyphs 40 wide with spacing 5 give a prefWidth of 40*3 + 5*2 = 130;
            // with no glyphs it is 0.
            this.prefWidth = f2 * array.size;
            if (array.size > 1) {
                this.prefWidth += this.spacing * (array.size - 1);
            }
            this.prefHeight = this.scaledHeight;
        }
    }

    @Override // com.badlogic.gdx.scenes.scene2d.Actor
    public void layout() {
        super.layout();
        // Forces update to run on the next size query or draw.
        this.dirty = true;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.ui.Widget, com.badlogic.gdx.scenes.scene2d.Actor
    public float getPrefWidth() {
        if (this.dirty) {
            update();
        }
        return this.prefWidth;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.ui.Widget, com.badlogic.gdx.scenes.scene2d.Actor
    public float getPrefHeight() {
        if (this.dirty) {
            update();
        }
        return this.prefHeight;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.ui.Widget, com.badlogic.gdx.scenes.scene2d.Actor
    public void draw(Batch batch, float f) {
        // Widget.draw validates the widget, which can call layout and set dirty, so the dirty
        // check comes after it.
        super.draw(batch, f);
        if (this.dirty) {
            update();
        }
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();
        int i = this.alignment;
        // Bits follow libGDX Align. Left (8) puts the row at x, right (16) puts it against the
        // right edge, and otherwise it is centred: width 200 with prefWidth 130 gives an offset of
        // 35. Vertically, bottom (4) and top (2) work the same way, and otherwise the row is
        // centred.
        float width2 = (i & 8) != 0 ? 0.0f : (i & 16) != 0 ? width - this.prefWidth : (width - this.prefWidth) * 0.5f;
        float height2 = (i & 4) != 0 ? 0.0f : (i & 2) != 0 ? height - this.prefHeight : (height - this.prefHeight) * 0.5f;
        float f2 = width2 + x;
        float f3 = height2 + y;
        int i2 = this.glyphs.size;
        for (int i3 = 0; i3 < i2; i3++) {
            batch.draw(this.glyphs.get(i3), f2 + (this.scaledDigitWidth * i3) + (this.spacing * i3), f3, this.scaledDigitWidth, this.scaledHeight);
        }
    }

    @Override // com.badlogic.gdx.scenes.scene2d.Actor
    public String toString() {
        return super.toString() + ": " + ((Object) this.text);
    }
}
