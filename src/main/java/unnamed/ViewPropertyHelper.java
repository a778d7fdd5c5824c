/*
 * Static helpers for platform view inspection and rendering. The mapper methods register a named
 * property with a PropertyMapper and return the id it assigns. The RenderNode and
 * WindowInsets.Builder methods create or position platform objects. Every platform type used here
 * was added in API level 29.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class ViewPropertyHelper {
    /**
     * textOff, maxWidth and imeOptions use fixed android.R.attr ids; the other mappers take the
     * attribute id from the caller.
     */
    public static int mapTextOff(PropertyMapper mapper) {
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int attributeId) {
        return mapper.mapBoolean("iconifiedByDefault", attributeId);
    }
 
    /**
     * Each call builds a new node. The name string only labels it for debugging.
     */
    public static RenderNode createShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static int mapQueryHint(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("queryHint", attributeId);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    /**
     * Sets the node's bounds from (0, 0) to (width, height), so a width or height of zero gives
     * empty bounds.
     */
    public static void setLayerSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void setLayerBounds(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("thumbTextPadding", attributeId);
    }


    public static RenderNode createMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static RenderNode createOverscrollLayer() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
