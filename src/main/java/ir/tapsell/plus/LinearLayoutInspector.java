/*
 * Static one-line wrappers around framework classes added in API level 29. Most map LinearLayout
 * properties into a view-inspector PropertyMapper, and each returns the property id the mapper
 * assigns, which the caller keeps to read values later. The rest set RenderNode properties or
 * construct a codec PerformancePoint.
 */
package ir.tapsell.plus;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class LinearLayoutInspector {
    public static void doNothing() {
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        // Some mappers use the framework attribute id directly; others take the id from the
        // caller, who must pass the matching attribute.
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // The IntFunction turns each stored orientation value into the name the inspector shows.
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // The flag mapping lets the inspector list each set showDividers bit by name.
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        // The arguments are width, height and frame rate, in the order PerformancePoint expects.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }
}
