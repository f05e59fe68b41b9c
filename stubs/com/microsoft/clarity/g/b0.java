// Stand-in for Microsoft Clarity (session recording; not served): its internal helper com.microsoft.clarity.g.b0 (a: run a block, handing a failure to
// the error block and then running the finally block).
package com.microsoft.clarity.g;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class b0 {
    private b0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 block, Function1 onError, Function0 onFinally) {
        try {
            block.invoke();
        } catch (Exception e) {
            if (onError != null) onError.invoke(e);
        } finally {
            if (onFinally != null) onFinally.invoke();
        }
    }
}
