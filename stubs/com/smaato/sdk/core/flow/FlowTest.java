// Stand-in for the Smaato SDK flow test helper: items, errors, completions and a latch.
package com.smaato.sdk.core.flow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlowTest {
    public final List a = new CopyOnWriteArrayList();
    public final List b = new CopyOnWriteArrayList();
    public final AtomicInteger c = new AtomicInteger();
    public final CountDownLatch d = new CountDownLatch(1);
}
