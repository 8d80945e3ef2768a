// Stand-in for the Codename One framework's NetworkManager (com.codename1.e.n): a(request) runs a
// request and returns when it is done; b(request) queues it on a background thread.
package com.codename1.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class n {
    private static final n INSTANCE = new n();
    private final AtomicInteger pending = new AtomicInteger();
    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "network");
        t.setDaemon(true);
        return t;
    });

    public static n f() {
        return INSTANCE;
    }

    public void a(e request) {
        request.perform();
    }

    public void b(final e request) {
        pending.incrementAndGet();
        queue.execute(() -> {
            try {
                request.perform();
            } finally {
                pending.decrementAndGet();
            }
        });
    }

    /** Start: the queue's thread starts with its first request. */
    public void e() {
    }

    public boolean g() {
        return pending.get() == 0;
    }
}
