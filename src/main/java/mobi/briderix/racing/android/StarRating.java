/*
 * Table that redraws a five-slot star bar from a numeric rating, using full, partial and empty
 * star images from the UI atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A star rating bar.
 */
public class StarRating extends Table {

    public void setRating(double rating1) {
        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();

        // Removes earlier cells so that repeated calls replace the stars instead of appending to
        // them.
        clear();
        // The cast truncates: 3.7 gives 3 full stars, a 0.7 fraction, and 5 - 3 - 1 = 1 empty
        // star; a whole 4.0 gives 4 full and 1 empty.
        int fullStars = (int) rating1;
        double leftovers = rating1 - fullStars;
        int leftStars = 5 - fullStars;
        if (leftovers != 0) {
            leftStars = leftStars - 1;
        }

        for (int i = 0; i < fullStars; i++) {
            Image starImage = new Image(uiAtlas.findRegion("star"));
            add(starImage).padRight(10);

        }

        // A fraction above 0.6 shows almostFull_star, above 0.3 half_star, and any other positive
        // fraction third_star; a fraction of 0.7 picks almostFull_star.
        if (leftovers > 0.6) {
            Image halfStarImage = new Image(uiAtlas.findRegion("almostFull_star"));
            add(halfStarImage).padRight(10);
        } else {
            if (leftovers > 0.3) {
                Image halfStarImage = new Image(uiAtlas.findRegion("half_star"));
                add(halfStarImage).padRight(10);
            } else if (leftovers > 0) {
                Image halfStarImage = new Image(uiAtlas.findRegion("third_star"));
                add(halfStarImage).padRight(10);
            }
        }

        for (int i = 0; i < leftStars; i++) {
            Image starImage = new Image(uiAtlas.findRegion("empty_star"));
            add(starImage).padRight(10);

        }
    }


}
