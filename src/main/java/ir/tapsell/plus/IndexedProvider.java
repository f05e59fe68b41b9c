/*
 * Supplies one of many values from a single Function0, with the index fixed at construction
 * choosing the branch on each invoke. Cases 1 through 13 compute a boolean and fall out of the
 * switch to be boxed at the end; every other branch returns its value directly. Case 21 builds a
 * new file-backed disk cache sized from the temporary volume each time it is invoked, and case 26
 * returns a fresh random UUID per call.
 */
package ir.tapsell.plus;

import android.os.StatFs;

import androidx.compose.material.TypographyKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.ui.graphics.vector.VectorComposeKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import com.adivery.sdk.k$b;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import galnenor.base.ui.widget.layout.UserToolbar;
import galnenor.filters.TransformationOptionType;
import java.util.UUID;
import kotlin.Unit;

public final class IndexedProvider implements Function0 {
    public final int index;

    public IndexedProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        boolean isCompact;
        // Indexes 0 through 28 have their own branches; any other value, including a negative one,
        // reaches the default.
        switch (this.index) {
            case 0:
                result = Unit.INSTANCE;
                return result;
            case 1:
                // These thirteen cases only assign the boolean and break, which sends them to the
                // Boolean.valueOf return after the switch.
                isCompact = TopAppBarDefaults.k();
                break;
            case 2:
                isCompact = TopAppBarDefaults.a();
                break;
            case 3:
                isCompact = TopAppBarDefaults.h();
                break;
            case 4:
                isCompact = TopAppBarDefaults.j();
                break;
            case 5:
                isCompact = TopAppBarDefaults.d();
                break;
            case 6:
                isCompact = TopAppBarDefaults.m();
                break;
            case 7:
                isCompact = TopAppBarDefaults.n();
                break;
            case 8:
                isCompact = TopAppBarDefaults.f();
                break;
            case 9:
                isCompact = TopAppBarDefaults.c();
                break;
            case 10:
                isCompact = TopAppBarDefaults.b();
                break;
            case 11:
                isCompact = TopAppBarDefaults.g();
                break;
            case 12:
                isCompact = TopAppBarDefaults.p();
                break;
            case 13:
                isCompact = TopAppBarDefaults.o();
                break;
            case 14:
                result = TransformationOptionType.createSerializer();
                return result;
            case 15:
                result = TriggerBasedInvalidationTracker.a();
                return result;
            case 16:
                result = TriggerBasedInvalidationTracker.f();
                return result;
            case 17:
                result = TriggerBasedInvalidationTracker.e();
                return result;
            case 18:
                result = TriggerBasedInvalidationTracker.b();
                return result;
            case 19:
                result = TypographyKt.a();
                return result;
            case 20:
                result = UserToolbar.noOpDismissSnack();
                return result;
            case 21: {
                FileSystem fileSystem = FileSystem.SYSTEM;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // The cache lives in a coil3_disk_cache directory under the system temporary
                // directory.
                FilePath directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // 2% of the volume size, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // mkdir creates only the final directory and its result is ignored, so an
                    // existing directory is fine; StatFs then measures the volume holding that
                    // path.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    long blockCount = stats.getBlockCountLong();
                    // Block size times block count gives the volume size in bytes as a long, then
                    // 2% of it is truncated and clamped. For a 64 GiB volume, 68719476736 × 0.02
                    // truncates to 1374389534, which is cut to 262144000; for a 256 MiB volume,
                    // 268435456 × 0.02 truncates to 5368709, which is raised to 10485760.
                    maxSize = RangesKt.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                // A new FileDiskCache is built on every call that reaches case 21, so two calls
                // return two separate cache objects over the same directory.
                return new FileDiskCache(maxSize, directory, fileSystem, context);
            }
            case 22:
                result = VectorComposeKt.z();
                return result;
            case 23:
                result = VectorComposeKt.q();
                return result;
            case 24:
                result = ViewModelLazy.a();
                return result;
            case 25:
                result = ViewModelStoreProvider.c();
                return result;
            case 26:
                // A new random UUID is generated on every invoke, so results from one provider
                // differ between calls.
                result = UUID.randomUUID();
                return result;
            case 27:
                result = WindowAreaController.a();
                return result;
            case 28:
                result = WindowInfoTracker.Companion.a();
                return result;
            default:
                result = k$b.n();
                return result;
        }
        return Boolean.valueOf(isCompact);
    }
}
