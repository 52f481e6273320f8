/*
 * Thin static wrappers over Android Drawable and TypedArray calls, each forwarding its arguments
 * unchanged to one framework method.
 */
package mobi.briderix.racing.android;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableUtils {

    public static void inflateDrawable(final Drawable target, 
                                       final Resources res, 
                                       final XmlPullParser parser, 
                                       final AttributeSet attrs, 
                                       final Resources.Theme t) 
            throws IOException, XmlPullParserException {
        // Inflates the existing drawable in place from the parser's current element, applying the
        // theme to themed attributes.
        target.inflate(res, parser, attrs, t);
    }

    public static int getChangingConfigurations(final TypedArray typedArray) {
        // Returns the bit mask of configuration changes recorded for the typed array.
        return typedArray.getChangingConfigurations();
    }

    public static Drawable createDrawableFromXml(final Resources res, 
                                                 final XmlPullParser parser, 
                                                 final AttributeSet attrs, 
                                                 final Resources.Theme tt) 
            throws IOException, XmlPullParserException {
        // createFromXmlInner builds the drawable from the parser's current element rather than
        // from the start of the document, so the parser must already sit on the drawable's start
        // tag.
        return Drawable.createFromXmlInner(res, parser, attrs, tt);
    }
}
