/*
 * Turns a target object and a variant number into a no-argument callback: invoke casts the target
 * to the type the chosen variant expects and returns what that variant computes, in most cases the
 * result of one static call that takes the target. Variant 7 builds a memory cache sized from the
 * device's memory class, variant 24 lists resource roots from a class loader, and any variant the
 * when does not match runs the last branch. A target of the wrong type makes the cast throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.app.ActivityManager
import android.content.Context

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavDestinationImpl
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator

import java.io.File
import java.net.URI

import kotlin.Pair
import kotlin.text.StringsKt

import kotlinx.serialization.descriptors.SerialDescriptorImpl

import galnenor.account.presentation.register.LoginActivity
import galnenor.service.data.RemoteUpdateBadgeRepository

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/**
 * Despite its name, kind holds the target object; variant alone picks the branch, and both are
 * fixed at construction.
 */
class StaticCallInvoker(@JvmField val kind: Any?, @JvmField val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> BackwardsCompatNode.a(kind as BackwardsCompatNode)
        1 -> BasicTextKt.f(kind as SelectionRegistrar)
        // Returns a one-element list holding the Pair.
        2 -> listOf(kind as Pair<*, *>)
        3 -> ComposeViewContext.g(kind as ComposeViewContext)
        4 -> ConnectPlan.b(kind as Handshake)
        5 -> FrameworkSQLiteOpenHelper.d(kind as FrameworkSQLiteOpenHelper)
        6 -> Handshake.Companion.a(kind as List<*>)
        7 -> {
            // Memory cache sized as a share of the app's memory class, smaller on low-RAM devices.
            val context = (kind as ContextHolder).context as Context
            var percent = 0.2
            // If the service lookup throws or returns null, the !! throws and is caught, so
            // percent stays at 0.2; low-RAM devices get 0.15.
            try {
                val am = ContextCompat.getSystemService(context, ActivityManager::class.java)
                if (am!!.isLowRamDevice) percent = 0.15
            } catch (e: Exception) {
            }
            if (!(0.0 <= percent && percent <= 1.0)) {
                throwIllegalArgumentMessage("percent must be in the range [0.0, 1.0].")
                null
            } else {
                // The same jp instance is handed to both the Debouncer and the RealMemoryCache.
                val jp = WeakListenerCache()
                // Memory class in megabytes; any exception in the lookup falls back to 256.
                val mb = try {
                    val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // The flag bit tested here selects largeMemoryClass instead of memoryClass.
                    if ((context.applicationInfo.flags and 1048576) != 0) am.largeMemoryClass else am.memoryClass
                } catch (e: Exception) {
                    256
                }
                // The size in bytes is percent times megabytes times 1048576: for a 256 MB class,
                // 0.2 gives 0.2 * 268435456 = 53687091.2, truncated to 53687091; at 0.15 it is
                // 40265318.
                val gp = Debouncer((percent * (mb * 1048576L)).toLong(), jp)
                RealMemoryCache(gp, jp)
            }
        }

        8 -> InputMethodManagerImpl.a(kind as InputMethodManagerImpl)
        9 -> LayoutNode.d(kind as LayoutNode)
        10 -> LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry.a(kind as LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry)
        11 -> LoginActivity.createPromotedSubscribeFactory(kind as LoginActivity)
        12 -> ModifierLocalManager.a(kind as ModifierLocalManager)
        13 -> NavBackStackEntry.a(kind as NavBackStackEntry)
        14 -> NavDestinationImpl.b(kind as String)
        15 -> NavHostFragment.d(kind as NavHostFragment)
        16 -> NestedScrollDispatcher.a(kind as NestedScrollDispatcher)
        17 -> NestedScrollNode.a(kind as NestedScrollNode)
        18 -> (kind as ComponentRegistry).owner.diskCache.value as DiskCache
        19 -> OnBackPressedDispatcher.a(kind as OnBackPressedDispatcher)
        20 -> PassthroughConnectionPool.d(kind as PassthroughConnectionPool)
        21 -> ProcessDataManagerImpl.c(kind as UuidGenerator)
        22 -> RectManager.a(kind as RectManager)
        23 -> RemoteUpdateBadgeRepository.buildUpdateBadges(kind as RemoteUpdateBadgeRepository)
        24 -> {
            // Resource roots: plain directories on the class path plus the jars that carry a manifest.
            val x = kind as ResourceFileSystem
            val dir = x.classLoader
            val loader = x.fileSystem
            // Each URL for the empty resource name becomes a pair of the fileSystem and that URL's
            // path; URLs whose protocol is not file are dropped.
            val rootToPkg = dir.getResources("").toList()
                .mapNotNull { loc ->
                    if (loc.protocol != "file") {
                        null
                    } else {
                        loader to FilePaths.of(File(loc.toURI()))
                    }
                }
            val jarToPkg =
                dir.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { loc ->
                    val s = loc.toString()
                    // idx stays -1 unless StringsKt.d0 holds for s and the jar:file: prefix, in
                    // which case StringsKt.D supplies it; a -1 index drops the manifest URL.
                    val idx = if (StringsKt.d0(s, "jar:file:")) StringsKt.D(0, 6, s, "!") else -1
                    if (idx == -1) null else {
                        // substring(4, idx) removes the leading four characters jar: and keeps the
                        // text before idx, which is parsed as a URI and opened as a jar file
                        // system paired with ResourceFileSystem.root.
                        JarFileSystems.open(
                            FilePaths.of(File(URI.create(s.substring(4, idx)))),
                            loader,
                            EntryFilter(28)
                        ) to ResourceFileSystem.root
                    }
                }
            // Directory roots come first in the returned list, followed by the jar roots.
            rootToPkg + jarToPkg
        }

        25 -> SaveableStateRegistryWrapper.a(kind as SaveableStateRegistryWrapper)
        26 -> SavedStateHandlesProvider.a(kind as ViewModelStoreOwner)
        27 -> SavedStateRegistryController.Companion.a(kind as SavedStateRegistryOwner)
        28 -> SeekableTransitionState.a(kind as SeekableTransitionState)
        else -> SerialDescriptorImpl.a(kind as SerialDescriptorImpl)
    }
}
