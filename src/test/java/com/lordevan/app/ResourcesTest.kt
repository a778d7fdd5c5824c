/*
 * Loads the app under Robolectric with a plain Application and checks that resources resolve by
 * id: the app's own strings, colours, drawables, XML and themes, the base library's attr and id,
 * strings and ids of the Compose and AppCompat libraries, and the manifest theme and two assets.
 */
package com.lordevan.app

import android.app.Application
import android.util.TypedValue
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The resource table build/ResTool.java packages (app res + every AAR's res, one table) is what
 * Robolectric loads: the checked-in R ids, the libraries' R classes, manifest and assets resolve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    /**
     * A getter, so each use asks Robolectric for the current run's application rather than keeping
     * one.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun appResourcesResolveUnderTheCheckedInIds() {
        val res = context.resources
        assertEquals("com.lordevan.app", context.getString(R.string.pkg_name))
        assertEquals(0xFF333333.toInt(), context.getColor(R.color.text_333))
        // Type and entry name show that the id maps back to this resource's name, not just to any
        // colour of that value.
        assertEquals("color/text_333", res.getResourceTypeName(R.color.text_333) + "/" + res.getResourceEntryName(R.color.text_333))
        assertNotNull(context.getDrawable(R.drawable.home_top_search))
        assertNotNull(context.getDrawable(R.mipmap.default_avatar))
        assertEquals("status_bar_color", res.getResourceEntryName(com.lordevan.base.R.attr.status_bar_color))
        assertEquals("status_bar_view", res.getResourceEntryName(com.lordevan.base.R.id.status_bar_view))
        res.getXml(R.xml.file_paths).use { xml ->
            while (xml.next() != org.xmlpull.v1.XmlPullParser.START_TAG) Unit
            assertEquals("paths", xml.name)
        }
        // the app theme has no action bar; the splash theme hands over to it
        val theme = res.newTheme().apply { applyStyle(R.style.Theme_LordeVan, true) }
        val value = TypedValue()
        assertTrue(theme.resolveAttribute(android.R.attr.windowActionBar, value, true))
        // value.data holds the resolved boolean, and 0 means the theme turns the action bar off.
        assertFalse(value.data != 0)
        val splash = res.newTheme().apply { applyStyle(R.style.NightAdjusted_Theme_Splash, true) }
        // resolveRefs is false so that value.data stays the referenced style id instead of being
        // followed.
        assertTrue(splash.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, value, false))
        assertEquals(R.style.Theme_LordeVan, value.data)
    }

    @Test
    fun libraryResourcesResolve() {
        assertEquals("Bottom Sheet", context.getString(androidx.compose.material3.R.string.m3c_bottom_sheet_pane_title))
        assertEquals("compose_view_saveable_id_tag", context.resources.getResourceEntryName(androidx.compose.ui.R.id.compose_view_saveable_id_tag))
        assertEquals("Navigate home", context.getString(androidx.appcompat.R.string.abc_action_bar_home_description))
    }

    @Test
    fun manifestAndAssets() {
        assertEquals(R.style.Theme_LordeVan, context.applicationInfo.theme)
        context.assets.open("html/privacy_policy.html").use { assertTrue(it.readBytes().isNotEmpty()) }
        // value is null when the file could not be parsed.
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "lottie/filter.lottie").value)
    }
}
