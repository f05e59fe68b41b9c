/*
 * Holds a carousel's default keyline arrangement plus ordered lists of arrangements used as
 * scrolling nears the start and the end. It picks or blends among them for a given scroll offset.
 * The constructor measures how far a reference start and end arrangement have moved their anchor
 * from the default, and turns the anchor distances between neighbouring arrangements into
 * cumulative fractions of that shift. interpolate maps the scroll offset to a progress value
 * inside the start or end zone, finds the neighbouring pair whose fractions bracket it, and either
 * snaps to one of them or blends their keylines linearly. moveKeyline and arrange build reordered
 * or shifted arrangements through KeylineBuilder.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class KeylineSet {
    /**
     * Returned as is whenever the scroll offset lies between the start and end zones.
     */
    public final Keyline defaultKeyline;
    /**
     * Cumulative fractions, one per end arrangement. They are searched by findSegment.
     */
    public final float[] endFractions;
    /**
     * Width of the end zone, subtracted from maxScroll in interpolate.
     */
    public final float endOffset;
    /**
     * Unmodifiable view over the constructor's list, so the list passed in still shows through.
     */
    public final List endKeylines;
    public final float[] startFractions;
    /**
     * Width of the start zone, added to minScroll in interpolate.
     */
    public final float startOffset;
    public final List startKeylines;

    public KeylineSet(Keyline keyline, ArrayList startList, ArrayList endList) {
        this.defaultKeyline = keyline;
        this.startKeylines = Collections.unmodifiableList(startList);
        this.endKeylines = Collections.unmodifiableList(endList);
        // For example, a reference start anchor at 40 and a default start anchor at 10 give
        // startOffset 30.
        float startShift = ((Keyline) ListElementAccess.elementAt(startList, 1)).getStartAnchor().position - keyline.getStartAnchor().position;
        this.startOffset = startShift;
        // The subtraction order is reversed from the start side. A default end anchor at 300 and a
        // reference end anchor at 270 give endOffset 30.
        float endShift = keyline.getEndAnchor().position - ((Keyline) ListElementAccess.elementAt(endList, 1)).getEndAnchor().position;
        this.endOffset = endShift;
        this.startFractions = computeFractions(startShift, startList, true);
        this.endFractions = computeFractions(endShift, endList, false);
    }

    /**
     * Entry 0 stays 0, each later entry adds the anchor distance between neighbours divided by
     * total, and the last entry is forced to 1. For example, start anchors 10, 25 and 40 with
     * total 30 give 0, 0.5 and 1. A total of 0 makes the middle entries infinite or NaN, and an
     * empty list gives an empty array.
     */
    public static float[] computeFractions(float total, ArrayList keylines, boolean fromStart) {
        int size = keylines.size();
        float[] fractions = new float[size];
        for (int i = 1; i < size; i++) {
            int previousIndex = i - 1;
            Keyline previous = (Keyline) keylines.get(previousIndex);
            float step;
            Keyline current = (Keyline) keylines.get(i);
            if (fromStart) {
                step = (current.getStartAnchor().position - previous.getStartAnchor().position) / total;
            } else {
                // On the end side, the distance is previous minus current, which mirrors the
                // start-side order.
                step = (previous.getEndAnchor().position - current.getEndAnchor().position) / total;
            }
            fractions[i] = i == size + (-1) ? 1.0f : fractions[previousIndex] + step;
        }
        return fractions;
    }

    /**
     * Returns local progress, lower index and upper index for the first pair whose upper fraction
     * is at least value. The local progress comes from Easings.inverseLerp over that pair. For
     * example, fractions 0, 0.5 and 1 with value 0.75 give indices 1 and 2. A value above every
     * fraction, or a list with fewer than two elements, yields {0, 0, 0}. fractions needs at least
     * as many entries as the list has.
     */
    public static float[] findSegment(List list, float value, float[] fractions) {
        int size = list.size();
        float lower = fractions[0];
        for (int i = 1; i < size; i++) {
            float upper = fractions[i];
            if (value <= upper) {
                return new float[]{Easings.inverseLerp(0.0f, 1.0f, lower, upper, value), i - 1, i};
            }
            lower = upper;
        }
        return new float[]{0.0f, 0.0f, 0.0f};
    }

    /**
     * Moves one keyline from fromIndex to toIndex in a copy of the keylines, then lays them all
     * out end to end from start. For example, start 0 and sizes 40 and 100 give centres 20 and 90.
     * Indices out of range throw from the ArrayList calls.
     */
    public static Keyline moveKeyline(Keyline keyline, int fromIndex, int toIndex, float start, int focalStart, int focalEnd, int carouselSize) {
        ArrayList reordered = new ArrayList(keyline.keylines);
        reordered.add(toIndex, (CarouselKeyline) reordered.remove(fromIndex));
        KeylineBuilder keylineBuilder = new KeylineBuilder(keyline.itemSize, carouselSize);
        float offset = start;
        for (int i = 0; i < reordered.size(); i++) {
            CarouselKeyline carouselKeyline = (CarouselKeyline) reordered.get(i);
            float size = carouselKeyline.size;
            keylineBuilder.addKeyline(offset + (size / 2.0f), carouselKeyline.crossSize, size, i >= focalStart && i <= focalEnd, carouselKeyline.focal, carouselKeyline.maskOffset, 0.0f, 0.0f);
            offset += carouselKeyline.size;
        }
        return keylineBuilder.build();
    }

    public final Keyline getEndAnchor() {
        // Element chosen by CoroutineScopeFactory.h with 1. interpolate reads its end spacing.
        return (Keyline) CoroutineScopeFactory.h(1, this.endKeylines);
    }

    public final Keyline getStartAnchor() {
        return (Keyline) CoroutineScopeFactory.h(1, this.startKeylines);
    }

    /**
     * Offsets before startEdge use the start list, offsets after endEdge use the end list, and
     * anything in between returns defaultKeyline.
     */
    public final Keyline interpolate(boolean snap, float scrollOffset, float minScroll, float maxScroll) {
        float startShift = this.startOffset;
        float startEdge = minScroll + startShift;
        float endShift = this.endOffset;
        float endEdge = maxScroll - endShift;
        float startSpacing = getStartAnchor().getAnchorValues().startSpacing;
        float endSpacing = getEndAnchor().getAnchorValues().endSpacing;
        // When the zone width equals the anchor spacing, the zone widens by that spacing. For
        // example, minScroll 0 with both values at 16 gives startEdge 32.
        if (startShift == startSpacing) {
            startEdge += startSpacing;
        }
        if (endShift == endSpacing) {
            endEdge -= endSpacing;
        }
        float progress;
        List keylines;
        float[] fractions;
        if (scrollOffset < startEdge) {
            // Passes 1 then 0, the reverse of the end branch, so progress runs in the opposite
            // direction across the start zone.
            progress = Easings.inverseLerp(1.0f, 0.0f, minScroll, startEdge, scrollOffset);
            keylines = this.startKeylines;
            fractions = this.startFractions;
        } else {
            // Falls through for offsets equal to endEdge and for NaN, as well as for the middle
            // range.
            if (!(scrollOffset > endEdge)) {
                return this.defaultKeyline;
            }
            progress = Easings.inverseLerp(0.0f, 1.0f, endEdge, maxScroll, scrollOffset);
            keylines = this.endKeylines;
            fractions = this.endFractions;
        }
        // Snap to the nearer keyline state instead of blending the two
        if (snap) {
            float[] segment = findSegment(keylines, progress, fractions);
            // Local progress of exactly 0.5 picks the upper arrangement.
            if (segment[0] >= 0.5f) {
                return (Keyline) keylines.get((int) segment[2]);
            }
            return (Keyline) keylines.get((int) segment[1]);
        }
        float[] segment = findSegment(keylines, progress, fractions);
        Keyline from = (Keyline) keylines.get((int) segment[1]);
        Keyline to = (Keyline) keylines.get((int) segment[2]);
        float fraction = segment[0];
        // Blending needs an equal item size and an equal keyline count. Otherwise
        // MultiDispatcher.throwIllegalArgumentMessage is called with the message, and null follows
        // it.
        if (from.itemSize == to.itemSize) {
            List fromKeylines = from.keylines;
            List toKeylines = to.keylines;
            if (fromKeylines.size() == toKeylines.size()) {
                ArrayList interpolated = new ArrayList();
                for (int i = 0; i < fromKeylines.size(); i++) {
                    CarouselKeyline fromKeyline = (CarouselKeyline) fromKeylines.get(i);
                    CarouselKeyline toKeyline = (CarouselKeyline) toKeylines.get(i);
                    // Only position, centre, cross size and size are blended. The focal flag, mask
                    // offset and cuts are reset to false and 0.
                    interpolated.add(new CarouselKeyline(Easings.lerp(fromKeyline.position, toKeyline.position, fraction), Easings.lerp(fromKeyline.center, toKeyline.center, fraction), Easings.lerp(fromKeyline.crossSize, toKeyline.crossSize, fraction), Easings.lerp(fromKeyline.size, toKeyline.size, fraction), false, 0.0f, 0.0f, 0.0f));
                }
                // Focal indices are blended with lerpInt, and the spacing comes only from the
                // lower arrangement.
                return new Keyline(from.itemSize, interpolated, Easings.lerpInt(from.focalStart, to.focalStart, fraction), Easings.lerpInt(from.focalEnd, to.focalEnd, fraction), from.spacing);
            }
            MultiDispatcher.throwIllegalArgumentMessage("Keylines being linearly interpolated must have the same number of keylines.");
            return null;
        }
        MultiDispatcher.throwIllegalArgumentMessage("Keylines being linearly interpolated must have the same item size.");
        return null;
    }

    /**
     * A null arrangement throws NullPointerException at the enum switch. CONTAINED shrinks the
     * non-focal keylines to absorb the offset, and any other value shifts them by it.
     */
    public static Keyline arrange(Keyline keyline, float offset, int carouselSize, boolean fromStart, float referenceSize, Arrangement2 arrangement) {
        int focalEnd = keyline.focalEnd;
        int focalStart = keyline.focalStart;
        float itemSize = keyline.itemSize;
        List list = keyline.keylines;
        switch (arrangement) {
            case CONTAINED:
                ArrayList arrayList = new ArrayList(list);
                KeylineBuilder keylineBuilder = new KeylineBuilder(itemSize, carouselSize);
                int size = list.size();
                Iterator it = list.iterator();
                int focalCount = 0;
                while (it.hasNext()) {
                    if (((CarouselKeyline) it.next()).focal) {
                        focalCount++;
                    }
                }
                // Splits the offset equally among the non-focal keylines. For example, 5 keylines
                // with 1 focal and an offset of 40 shrink each by 10. If every keyline is focal,
                // the divisor is 0, but shrink is never used.
                float shrink = offset / (size - focalCount);
                if (!fromStart) {
                    // From the start, non-focal keylines are packed beginning at the offset. From
                    // the end, packing begins at 0.
                    offset = 0.0f;
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    CarouselKeyline carouselKeyline = (CarouselKeyline) arrayList.get(i);
                    if (carouselKeyline.focal) {
                        // Focal keylines keep their centre and size, and they do not advance the
                        // running offset.
                        keylineBuilder.addKeyline(carouselKeyline.center, carouselKeyline.crossSize, carouselKeyline.size, false, true, carouselKeyline.maskOffset, 0.0f, 0.0f);
                    } else {
                        boolean inFocalRange = i >= focalStart && i <= focalEnd;
                        float newSize = carouselKeyline.size - shrink;
                        // The cross size is recomputed from the shrunken size, itemSize and
                        // referenceSize.
                        float crossSize = ItemSizing.itemSizeFor(newSize, itemSize, referenceSize);
                        float halfSize = newSize / 2.0f;
                        float center = offset + halfSize;
                        float shift = Math.abs(center - carouselKeyline.center);
                        // The distance moved from the old centre becomes the start cut when
                        // building from the start, and the end cut otherwise.
                        keylineBuilder.addKeyline(center, crossSize, newSize, inFocalRange, false, carouselKeyline.maskOffset, fromStart ? shift : 0.0f, fromStart ? 0.0f : shift);
                        offset += newSize;
                    }
                }
                return keylineBuilder.build();
            default:
                ArrayList shifted = new ArrayList(list);
                KeylineBuilder shiftedBuilder = new KeylineBuilder(itemSize, carouselSize);
                // Only a focal keyline at the first index from the start, or the last index from
                // the end, stays in place.
                int anchorIndex = fromStart ? 0 : shifted.size() - 1;
                for (int i = 0; i < shifted.size(); i++) {
                    CarouselKeyline carouselKeyline = (CarouselKeyline) shifted.get(i);
                    boolean anchor = carouselKeyline.focal;
                    if (anchor && i == anchorIndex) {
                        shiftedBuilder.addKeyline(carouselKeyline.center, carouselKeyline.crossSize, carouselKeyline.size, false, true, carouselKeyline.maskOffset, 0.0f, 0.0f);
                    } else {
                        float center = carouselKeyline.center;
                        float startCut = fromStart ? offset : 0.0f;
                        float endCut = fromStart ? 0.0f : offset;
                        boolean inFocalRange = i >= focalStart && i <= focalEnd;
                        float newCenter = fromStart ? center + offset : center - offset;
                        float crossSize = carouselKeyline.crossSize;
                        float keylineSize = carouselKeyline.size;
                        // The mask offset is how far the moved keyline runs past the carousel.
                        // With carouselSize 300, centre 290 and size 40, it is 10 from the start.
                        // With centre 10 and size 40 from the end, it is also 10.
                        shiftedBuilder.addKeyline(newCenter, crossSize, keylineSize, inFocalRange, anchor, Math.abs(fromStart ? Math.max(0.0f, (keylineSize / 2.0f) + newCenter - carouselSize) : Math.min(0.0f, newCenter - (keylineSize / 2.0f))), startCut, endCut);
                    }
                }
                return shiftedBuilder.build();
        }
    }
}
