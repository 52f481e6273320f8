/*
 * Parses an Android font-family XML resource into one of two shapes: a FontFamilyList of local
 * font files, or a FontFamilyEntry holding a downloadable-font request with an optional fallback
 * query. parseFontFamily advances to the first start tag, readFontFamily checks that it is
 * font-family, and readFontEntry reads its attributes and picks the shape. readFontFile reads each
 * font child, and loadFontCertificates turns a certificate resource into Base64-decoded byte
 * arrays. readFontEntry and readFontFile read on until an end tag, handing nested start tags to
 * readFontFile or skipElement.
 */
package mobi.briderix.racing.android;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontXmlParser {

    public interface FontEntry {
    }

    public static final class FontFile {

        public final String fileName;

        /**
         * Resource id of the font file, or 0 when the file attribute holds no resource reference.
         */
        public final int resourceIndex;

        public final boolean italic;

        public final int weight;

        /**
         * Index of the face inside a font collection file; 0 when the attribute is absent.
         */
        public final int ttcIndex;

        public final String variation;

        public FontFile(String fileName, int weight, boolean italic, String variation, int ttcIndex, int resourceIndex) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variation = variation;
            this.ttcIndex = ttcIndex;
            this.resourceIndex = resourceIndex;
        }

        public String getFileName() {
            return this.fileName;
        }

        public int getResourceIndex() {
            return this.resourceIndex;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public String getVariation() {
            return this.variation;
        }

        public int getFileWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    public static final class FontFamilyList implements FontEntry {

        public final FontFile[] fonts;

        public FontFamilyList(FontFile[] fonts) {
            this.fonts = fonts;
        }

        public FontFile[] getFonts() {
            return this.fonts;
        }
    }

    public static final class FontFamilyEntry implements FontEntry {

        /**
         * Value of the family weight attribute, or 1 when it is absent.
         */
        public final int weight;

        /**
         * Value of the family timeout attribute, or 500 when it is absent.
         */
        public final int timeout;

        public final FontRequest primaryQuery;

        /**
         * Null when the family declares no fallback query.
         */
        public final FontRequest fallbackQuery;

        public final String variationSettings;

        public FontRequest getFallbackQuery() {
            return this.fallbackQuery;
        }

        public int getWeight() {
            return this.weight;
        }

        public FontRequest getPrimaryQuery() {
            return this.primaryQuery;
        }

        /**
         * Builds an entry with no fallback query and no variation settings.
         */
        public FontFamilyEntry(FontRequest query, int i, int i2) {
            this(query, null, i, i2, null);
        }

        public FontFamilyEntry(FontRequest query, FontRequest fontRequest, int i, int i2, String str) {
            this.primaryQuery = query;
            this.fallbackQuery = fontRequest;
            this.weight = i;
            this.timeout = i2;
            this.variationSettings = str;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getTimeout() {
            return this.timeout;
        }
    }

    public static FontEntry parseFontFamily(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int next;
        // Skips events until a start tag (2) or the end of the document (1). Reaching the end
        // first means there is no root element, which throws.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next == 2) {
            return readFontFamily(parser, resources);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static FontEntry readFontFamily(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the current event is a start tag named
        // font-family.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFontEntry(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    public static FontEntry readFontEntry(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        // All attributes are read and the TypedArray is recycled before the parser moves on,
        // because the attribute set follows the parser's current tag.
        TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT_FAMILY);
        String authority = attributes.getString(FontStyleables.FONT_FAMILY_AUTHORITY);
        String packageName = attributes.getString(FontStyleables.FONT_FAMILY_PACKAGE);
        String query = attributes.getString(FontStyleables.FONT_FAMILY_QUERY);
        String fallbackQuery = attributes.getString(FontStyleables.FONT_FAMILY_FALLBACK_QUERY);
        int certsResId = attributes.getResourceId(FontStyleables.FONT_FAMILY_CERTS, 0);
        int weight = attributes.getInteger(FontStyleables.FONT_FAMILY_WEIGHT, 1);
        int timeout = attributes.getInteger(FontStyleables.FONT_FAMILY_TIMEOUT, 500);
        String variationSettings = attributes.getString(FontStyleables.FONT_FAMILY_VARIATION_SETTINGS);
        attributes.recycle();
        // A missing authority, package or query means the family lists its fonts inline. Only font
        // children are read, other child elements are skipped, and a family with no font children
        // yields null.
        if (authority == null || packageName == null || query == null) {
            ArrayList fonts = new ArrayList();
            // Stops at an end tag (3); nested elements are consumed whole by readFontFile or
            // skipElement.
            while (xmlPullParser.next() != 3) {
                if (xmlPullParser.getEventType() == 2) {
                    if (xmlPullParser.getName().equals("font")) {
                        fonts.add(readFontFile(xmlPullParser, resources));
                    } else {
                        skipElement(xmlPullParser);
                    }
                }
            }
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamilyList((FontFile[]) fonts.toArray(new FontFile[0]));
        }
        // A provider-backed family reads no child elements and skips every one it meets.
        while (xmlPullParser.next() != 3) {
            skipElement(xmlPullParser);
        }
        List certificates = loadFontCertificates(resources, certsResId);
        FontRequest request = null;
        // The fallback request reuses the same authority, package and certificates, with only the
        // query changed.
        if (fallbackQuery != null) {
            request = new FontRequest(authority, packageName, fallbackQuery, certificates);
        }
        return new FontFamilyEntry(new FontRequest(authority, packageName, query, certificates), request, weight, timeout, variationSettings);
    }

    public static List<List<byte[]>> loadFontCertificates(Resources resources, int resId) {
        // Zero means no certificates attribute was given, so the result is an empty list.
        if (resId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(resId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList result = new ArrayList();
            // Type 1 is a reference, so the array holds string-array resources and each becomes
            // one certificate set; zero ids are skipped. Otherwise the resource itself is one
            // string array and gives exactly one set.
            if (getAttributeType(typedArray, 0) == 1) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int resourceId = typedArray.getResourceId(i, 0);
                    if (resourceId != 0) {
                        result.add(decodeCertificates(resources.getStringArray(resourceId)));
                    }
                }
            } else {
                result.add(decodeCertificates(resources.getStringArray(resId)));
            }
            return result;
        } finally {
            // Runs on every path, including the early empty-list return.
            typedArray.recycle();
        }
    }

    public static int getAttributeType(TypedArray typedArray, int i) {
        return TypeHelper.getType(typedArray, i);
    }

    public static class TypeHelper {
        public static int getType(TypedArray a, int index) {
            return a.getType(index);
        }
    }

    public static FontFile readFontFile(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        boolean italic;
        TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT);
        // Each attribute is read from its primary index when set, otherwise from its fallback
        // index. Example: with the primary weight unset and the fallback set to 700, weight is
        // 700; with neither set, it is 400.
        int weightAttr = attributes.hasValue(FontStyleables.FONT_WEIGHT) ? FontStyleables.FONT_WEIGHT : FontStyleables.FONT_WEIGHT_FALLBACK;
        int weight = attributes.getInt(weightAttr, 400);
        int italicAttr = attributes.hasValue(FontStyleables.FONT_STYLE) ? FontStyleables.FONT_STYLE : FontStyleables.FONT_STYLE_FALLBACK;
        // Only a style value of exactly 1 counts as italic; the default 0 is upright.
        if (1 == attributes.getInt(italicAttr, 0)) {
            italic = true;
        } else {
            italic = false;
        }
        int ttcIndexAttr = attributes.hasValue(FontStyleables.FONT_TTC_INDEX) ? FontStyleables.FONT_TTC_INDEX : FontStyleables.FONT_TTC_INDEX_FALLBACK;
        int variationAttr = attributes.hasValue(FontStyleables.FONT_VARIATION_SETTINGS) ? FontStyleables.FONT_VARIATION_SETTINGS : FontStyleables.FONT_VARIATION_SETTINGS_FALLBACK;
        String variation = attributes.getString(variationAttr);
        int ttcIndex = attributes.getInt(ttcIndexAttr, 0);
        int fileAttr = attributes.hasValue(FontStyleables.FONT_FILE) ? FontStyleables.FONT_FILE : FontStyleables.FONT_FILE_FALLBACK;
        // One attribute supplies both the resource id and the string file name.
        int resourceId = attributes.getResourceId(fileAttr, 0);
        String fileName = attributes.getString(fileAttr);
        attributes.recycle();
        while (xmlPullParser.next() != 3) {
            skipElement(xmlPullParser);
        }
        return new FontFile(fileName, weight, italic, variation, ttcIndex, resourceId);
    }

    /**
     * Tracks nesting from depth 1: each start tag adds one, each end tag removes one, and the
     * method returns when depth reaches zero. Example: the events start b, end b, end a take depth
     * to 2, 1, 0.
     */
    public static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    /**
     * Decodes each string with Base64 default flags and keeps input order; an empty array gives an
     * empty list.
     */
    public static List<byte[]> decodeCertificates(String[] strings) {
        ArrayList result = new ArrayList();
        for (String encoded : strings) {
            result.add(Base64.decode(encoded, 0));
        }
        return result;
    }
}
