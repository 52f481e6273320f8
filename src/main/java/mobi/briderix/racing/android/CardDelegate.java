/*
 * Declares the operations a card-style background backend performs on a ViewBackgroundHost:
 * setting colour, corner radius and elevations, reading them back, reporting minimum size and
 * maintaining a shadow. Every method except clearShadow receives the host it acts on, so
 * implementations read and write state through that argument.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {

    void initialize(ViewBackgroundHost view, Context context,
                    ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setBackgroundColor(ViewBackgroundHost card, ColorStateList color);

    ColorStateList getBackgroundColor(ViewBackgroundHost card);

    void setRadius(ViewBackgroundHost card, float radius);

    float getRadius(ViewBackgroundHost card);

    void setElevation2(ViewBackgroundHost card, float elevation);

    float getElevation2(ViewBackgroundHost card);

    float getMaxElevation(ViewBackgroundHost card);

    float getMinWidth(ViewBackgroundHost card);

    float getMinHeight(ViewBackgroundHost card);

    void updateShadow(ViewBackgroundHost card);

    void setOffset(ViewBackgroundHost card, float offset);

    void initShadow(ViewBackgroundHost card);

    void clearShadow();
}
