/*
 * Produces one value per call from a fixed table chosen by selector, so one class can serve many
 * no-argument factories. Those values include fresh state holders, configuration objects, library
 * constants, component lists found through ServiceLoader, and navigation side effects. The
 * constructor and mutableStateOf cases build a new object on every call, while object constants
 * are returned unchanged. Selector 28 and every value outside 0 to 28 navigate and return Unit
 * instead of a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "OPT_IN_USAGE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.DefaultNavigationBarOverride
import androidx.compose.material3.DefaultNavigationRailOverride
import androidx.compose.material3.DefaultShortNavigationBarOverride
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Shapes
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigation.NavController

import coil3.network.CacheStrategy
import coil3.network.ConcurrentRequestStrategy
import coil3.network.okhttp.internal.CallFactoryNetworkClient
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import coil3.util.toImmutableList

import com.lordevan.app.ApplicationMain
import com.lordevan.base.utils.ByteUtils

import java.util.ServiceLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

import okhttp3.OkHttpClient

/**
 * Shared no-argument factory; [selector] picks which value is produced.
 */
class ServiceFactory(val selector: Int) : () -> Any? {

    // Descriptor factory for the Unit object serializer
    constructor(serializer: ObjectSerializer<*>) : this(6)

    @Suppress("ktlint")
    override fun invoke(): Any? {
        return when (selector) {
            0 -> mutableStateOf(false)
            1 -> SavedStateViewModelFactory()
            2 -> DefaultNavigationBarOverride
            3 -> DefaultNavigationRailOverride
            4 -> CacheStrategy.DEFAULT
            5 -> ConcurrentRequestStrategy.UNCOORDINATED
            // Describes kotlin.Unit as an object kind with an empty annotation list.
            6 -> buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
                annotations = emptyList()
            }
            // Each call creates a new OkHttpClient for the network client.
            7 -> CallFactoryNetworkClient(OkHttpClient())
            8 -> OverscrollConfiguration()
            // The used space is read and formatted once, so the state holds that string and does
            // not follow later changes to the user info.
            9 -> mutableStateOf(ByteUtils.formatSize(ApplicationMain.userInfo().usedSpace))
            10 -> mutableStateOf(ApplicationMain.currentProfile())
            11 -> Dispatchers.IO
            // The refresh state's animation value starts at 0f.
            12 -> PullToRefreshStateImpl(Animatable(0f, Float.VectorConverter))
            // Fetchers found through ServiceLoader, highest priority first
            13 -> ServiceLoaderComponentRegistry.fetchers
                .sortedByDescending { it.priority() }
                .map { Pair(it.factory(), it.type()) }
            // Decoders found through ServiceLoader, highest priority first
            14 -> ServiceLoaderComponentRegistry.decoders
                .sortedByDescending { it.priority() }
                .map { it.factory() }
            // Selectors 15, 18 and 22 return null, and 16 and 19 return true.
            15 -> null
            16 -> true
            17 -> RippleConfiguration()
            18 -> null
            19 -> true
            20 -> mutableStateOf("")
            21 -> SelectionRegistrarImpl()
            22 -> null
            // Loads every fetcher target through the class loader of the target class and reads
            // the whole iterator into an immutable list; selector 24 does the same for decoders.
            23 -> ServiceLoader.load(
                FetcherServiceLoaderTarget::class.java,
                FetcherServiceLoaderTarget::class.java.classLoader,
            ).iterator().asSequence().toList().toImmutableList()
            24 -> ServiceLoader.load(
                DecoderServiceLoaderTarget::class.java,
                DecoderServiceLoaderTarget::class.java.classLoader,
            ).iterator().asSequence().toList().toImmutableList()
            25 -> Shapes()
            26 -> mutableStateOf(ApplicationMain.userInfo().inviteCode)
            27 -> DefaultShortNavigationBarOverride
            // Navigation happens as a side effect of invoke, and the caller receives Unit.
            28 -> {
                ApplicationMain.navController().navigate("MINE/settings")
                Unit
            }
            else -> {
                // Every selector not listed above, negatives included, opens the share poster
                // route.
                ApplicationMain.navController().navigate("MINE/share/poster")
                Unit
            }
        }
    }
}
