/*
 * Function1 that answers a boxed Boolean about a collection held since construction, with the test
 * chosen by classId. Ids 0 to 3 test membership and id 4 delegates to a sequences helper. Higher
 * ids treat the argument as a collection and shrink it in place with retainAll.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class ContainsPredicate implements Function1 {
    public final int classId;
    public final Collection arg0;

    public ContainsPredicate(Collection collection, int i) {
        this.classId = i;
        this.arg0 = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.classId) {
            case 0:
                result = this.arg0.contains(obj);
                break;
            case 1:
                result = this.arg0.contains(obj);
                break;
            case 2:
                result = this.arg0.contains(obj);
                break;
            case 3:
                result = this.arg0.contains(obj);
                break;
            case 4:
                result = SequencesKt___SequencesKt$minus$3.a(this.arg0, obj);
                break;
            case 5:
                // Changes the argument list and returns true only if something was removed.
                // Example: held [1, 2] with argument [1, 3] leaves [1] and gives true.
                result = (((List) obj).retainAll(this.arg0));
                break;
            default:
                // The held collection is turned into a Set with toSet before the Set argument
                // retains only its members.
                result = (((Set) obj).retainAll((Collection) CollectionsKt.toSet((Iterable) this.arg0)));
                break;
        }
        return Boolean.valueOf(result);
    }
}
