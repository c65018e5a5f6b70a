/*
 * Runnable that dispatches on a: any nonzero value calls Callables.a with b cast to a Supplier and
 * c cast to a Runnable, while 0 calls AggregateFuture.r with b cast to an AggregateFuture and c
 * cast to an ImmutableCollection.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class c implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public c(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.a != 0) {
            Callables.a((Supplier) this.b, (Runnable) this.c);
        } else {
            AggregateFuture.r((AggregateFuture) this.b, (ImmutableCollection) this.c);
        }
    }
}
