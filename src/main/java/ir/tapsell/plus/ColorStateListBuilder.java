/*
 * Collects pairs of state sets and colors into parallel growable arrays, plus a default color and
 * four override slots, and turns them into a ColorStateListSnapshot. It can be filled in three
 * ways: by parsing a selector XML resource, where ColorStateListSnapshot.parseSelector calls back
 * into this builder; by copying an existing snapshot; or from a single color. stateSpecs and
 * colors are indexed together, and only their first size entries are meaningful.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListBuilder {
    /**
     * Set by addState for the first entry, or for any entry with an empty state set; until then it
     * is a fresh ColorStateValue.
     */
    public ColorStateValue defaultColor;
    public ColorStateValue[] colors;
    /**
     * Number of filled entries in stateSpecs and colors; the arrays themselves may be longer.
     */
    public int size;
    public StateOverride firstOverride;
    public StateOverride secondOverride;
    public StateOverride thirdOverride;
    public StateOverride fourthOverride;

    public ColorStateListBuilder(Context context, int id) {
        // The arrays must exist before parsing, since parseSelector adds states into them through
        // this builder.
        initFields();
        try {
            XmlResourceParser xml = context.getResources().getXml(id);
            try {
                AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                // Advance to the first start tag or the end of the document
                while (true) {
                    int next = xml.next();
                    // Event codes from XmlPullParser: 2 is START_TAG and 1 is END_DOCUMENT; text,
                    // comments and other events are skipped.
                    if (next != 2 && next != 1) {
                        continue;
                    } else if (next == 2) {
                        // A root element with any other name is accepted without adding states,
                        // which leaves size at zero so build returns null.
                        if (xml.getName().equals("selector")) {
                            ColorStateListSnapshot.parseSelector(this, context, xml, asAttributeSet, context.getTheme());
                        }
                        break;
                    } else {
                        // Reached when the document ends before any start tag appears.
                        throw new XmlPullParserException("No start tag found");
                    }
                }
                xml.close();
            } catch (Throwable error) {
                // The parser is closed on failure too, and an error from close is attached to the
                // original error instead of hiding it.
                if (xml != null) {
                    try {
                        xml.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            // Parse and resource errors reset defaultColor, stateSpecs and colors instead of
            // propagating; any other throwable still escapes the constructor.
            initFields();
        }
    }

    public static StateOverride getFourthOverride(ColorStateListBuilder builder) {
        return builder.fourthOverride;
    }

    public static int getSize(ColorStateListBuilder builder) {
        return builder.size;
    }

    public static ColorStateValue getDefaultColor(ColorStateListBuilder builder) {
        return builder.defaultColor;
    }

    public static int[][] getStateSpecs(ColorStateListBuilder builder) {
        return builder.stateSpecs;
    }

    public static ColorStateValue[] getColors(ColorStateListBuilder builder) {
        return builder.colors;
    }

    public static StateOverride getFirstOverride(ColorStateListBuilder builder) {
        return builder.firstOverride;
    }

    public static StateOverride getSecondOverride(ColorStateListBuilder builder) {
        return builder.secondOverride;
    }

    public static StateOverride getThirdOverride(ColorStateListBuilder builder) {
        return builder.thirdOverride;
    }

    /**
     * Parallel to colors: entry i is the state set whose color is colors[i].
     */
    public int[][] stateSpecs;

    
    public final void addState(int[] stateSet, ColorStateValue color) {
        int count = this.size;
        // The first entry always becomes the default, and a later entry with an empty state set
        // such as StateSet.WILD_CARD replaces it.
        if (count == 0 || stateSet.length == 0) {
            this.defaultColor = color;
        }
        int[][] currentSpecs = this.stateSpecs;
        // Both arrays grow together by ten slots when full; for example, with size 10 and capacity
        // 10, both are copied into arrays of length 20 before the eleventh entry is stored.
        if (count >= currentSpecs.length) {
            int newCapacity = count + 10;
            int[][] newSpecs = new int[newCapacity][];
            System.arraycopy(currentSpecs, 0, newSpecs, 0, count);
            this.stateSpecs = newSpecs;
            ColorStateValue[] newColors = new ColorStateValue[newCapacity];
            System.arraycopy(this.colors, 0, newColors, 0, count);
            this.colors = newColors;
        }
        this.stateSpecs[this.size] = stateSet;
        this.colors[this.size] = color;
        this.size++;
    }

    public final ColorStateListSnapshot build() {
        // With no states there is nothing to snapshot, so callers get null rather than a snapshot
        // with no entries.
        if (this.size == 0) {
            return null;
        }
        return new ColorStateListSnapshot(this);
    }

    public final void initFields() {
        this.defaultColor = new ColorStateValue();
        // Starting capacity of ten entries; addState grows it as needed.
        this.stateSpecs = new int[10][];
        this.colors = new ColorStateValue[10];
    }

    /**
     * Makes new arrays of the snapshot's lengths but copies only the first size entries; the state
     * arrays, color values and overrides are shared by reference, not cloned.
     */
    public ColorStateListBuilder(ColorStateListSnapshot colorStateListSnapshot) {
        this.size = colorStateListSnapshot.size;
        ColorStateValue colorStateValue = colorStateListSnapshot.defaultColor;
        this.defaultColor = colorStateValue;

        int[][] sourceStateSpecs = colorStateListSnapshot.stateSpecs;
        this.stateSpecs = new int[sourceStateSpecs.length][];
        ColorStateValue[] sourceColors = colorStateListSnapshot.colors;
        this.colors = new ColorStateValue[sourceColors.length];
        System.arraycopy(sourceStateSpecs, 0, this.stateSpecs, 0, this.size);
        System.arraycopy(sourceColors, 0, this.colors, 0, this.size);
        this.firstOverride = colorStateListSnapshot.firstOverride;
        this.secondOverride = colorStateListSnapshot.secondOverride;
        this.thirdOverride = colorStateListSnapshot.thirdOverride;
        this.fourthOverride = colorStateListSnapshot.fourthOverride;
    }

    public ColorStateListBuilder(ColorStateValue colorStateValue) {
        // Adds one entry with the empty wildcard state set, which addState also stores as
        // defaultColor.
        initFields();
        addState(StateSet.WILD_CARD, colorStateValue);
    }
}
