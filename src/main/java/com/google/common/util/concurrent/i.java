/*
 * Callable that holds a reflective Method, a target object and an argument array, and on call
 * hands all three to SimpleTimeLimiter$1.a, returning its result and letting any exception it
 * throws escape.
 */
package com.google.common.util.concurrent;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class i implements Callable {
    public final Method a;
    public final Object b;
    public final Object[] c;

    public i(Method method, Object obj, Object[] objArr) {
        this.a = method;
        this.b = obj;
        this.c = objArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return SimpleTimeLimiter$1.a(this.a, this.b, this.c);
    }
}
