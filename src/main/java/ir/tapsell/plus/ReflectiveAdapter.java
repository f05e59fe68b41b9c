/*
 * Creates objects through a stored static Method, called with the requested class and a fixed int
 * after Logger.checkClass.
 */
package ir.tapsell.plus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAdapter extends Logger {
    public final Method method;
    public final int argument;

    public ReflectiveAdapter(Method method, int argument) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        Logger.checkClass(cls);
        // The null receiver requires a static method; an exception thrown inside it arrives
        // wrapped in InvocationTargetException.
        return method.invoke((Object) null, new Object[]{cls, Integer.valueOf(argument)});
    }
}
