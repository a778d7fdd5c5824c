/*
 * Gathers thin static wrappers over Android framework calls; each method forwards its arguments
 * and adds only fixed values of its own.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

public abstract class ViewHelpers {
    public static void doNothing(){}

    /**
     * Saves attribute data with defStyleAttr fixed at 0 and the style resource taken from the
     * caller.
     */
    public static void saveStyleableAttributes(CoordinatorLayout instance, Context context, int[] attrs, AttributeSet attributeSet, TypedArray t, int defStyleRes) {
        instance.saveAttributeDataForStyleable(context, attrs, attributeSet, t, 0, defStyleRes);
    }
    /**
     * The caller's value fills defStyleAttr here, and defStyleRes is fixed at 0.
     */
    public static void saveStyleableAttributesOffset(CoordinatorLayout instance, Context context, int[] attrs, AttributeSet attributeSet, TypedArray t, int defStyleAttr) {
        instance.saveAttributeDataForStyleable(context, attrs, attributeSet, t, defStyleAttr, 0);
    }

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The int is given to mapObject as the attribute id of the property named tintMode, and the
     * returned int is the id assigned to that property.
     */
    public static int mapTintMode(PropertyMapper properties, int tintMode) {
        return properties.mapObject("tintMode", tintMode);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // Requests any image MIME type with the given options and no cancellation signal;
        // FileNotFoundException propagates to the caller.
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }
}
