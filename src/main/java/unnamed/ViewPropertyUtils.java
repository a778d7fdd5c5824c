/*
 * Static one-line wrappers over Android platform calls: RenderNode setters and a RenderNode
 * factory, MotionEvent raw-coordinate reads, and PropertyMapper registrations for view inspection.
 * Each wrapper passes its arguments straight through. Callers therefore need API level 29 or
 * higher, where RenderNode, PropertyMapper and MotionEvent.getRawX(int) exist.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyUtils {
    public static void applySpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static RenderNode createGraphicsLayer() {
        // Each call returns a new node with the debug name graphicsLayer.
        return new RenderNode("graphicsLayer");
    }

    public static void applyPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        // The arguments are left, top, right and bottom, in that order; the boolean result of
        // setPosition is dropped.
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        // Returns the property ID that the mapper assigns, which a caller keeps so it can write
        // the value later. This mapping is tied to the framework attribute
        // android.R.attr.baselineAlignedChildIndex.
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        // Unlike the mappers bound to an android.R.attr constant, this one takes the attribute ID
        // from its caller.
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    public static void applyTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // The IntFunction turns each int value into the name that mapIntEnum shows for it.
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static void applyRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void applyElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void applyRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // mapIntFlag uses the IntFunction to turn a value into its set of flag names.
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static float readRawX(MotionEvent motionEvent) {
        // Reads pointer index 0, the first pointer in the event, in raw screen coordinates rather
        // than view-relative ones.
        return motionEvent.getRawX(0);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static void applyAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static float readRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }
}
