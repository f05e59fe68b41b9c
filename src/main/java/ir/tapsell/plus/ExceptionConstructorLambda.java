/*
 * Turns a reflected exception constructor into a one-argument function taking a cause Throwable.
 * The kind field picks one of four ExceptionsConstructorKt helpers: 0, 1 and 2 pick c, a and f,
 * and any other value picks b. Each helper receives the same stored constructor and the given
 * Throwable.
 */
package ir.tapsell.plus;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionConstructorLambda implements Function1 {
    public final Constructor constructor;
    public final int kind;

    public ExceptionConstructorLambda(Constructor constructor, int kind) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object arg) {
        // Casting the argument to Throwable throws ClassCastException for any other type, before
        // any helper is reached.
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) arg;
                return ExceptionsConstructorKt.c(constructor, throwable);
            }
            case 1: {
                Throwable throwable = (Throwable) arg;
                return ExceptionsConstructorKt.a(constructor, throwable);
            }
            case 2: {
                Throwable throwable = (Throwable) arg;
                return ExceptionsConstructorKt.f(constructor, throwable);
            }
            // Any kind other than 0, 1 and 2 uses helper b.
            default: {
                Throwable throwable = (Throwable) arg;
                return ExceptionsConstructorKt.b(constructor, throwable);
            }
        }
    }
}
