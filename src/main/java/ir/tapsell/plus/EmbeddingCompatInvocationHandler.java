/*
 * A reflection InvocationHandler for dynamic proxies. It hands every proxied call, together with
 * its Method and arguments, to EmbeddingCompat.Companion.a.
 */
package ir.tapsell.plus;

import androidx.window.embedding.EmbeddingCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class EmbeddingCompatInvocationHandler implements InvocationHandler {
    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] args) {
        return ((EmbeddingCompat.Companion) null).a(obj, method, args);
    }
}
