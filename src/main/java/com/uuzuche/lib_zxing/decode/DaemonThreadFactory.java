package com.uuzuche.lib_zxing.decode;

import java.util.concurrent.ThreadFactory;

/**
 * Threads are made daemon, so the scheduler thread never holds up JVM exit.
 */
final class DaemonThreadFactory implements ThreadFactory {
    private DaemonThreadFactory() {
    }

    /**
     * The byte argument is ignored. It only gives a route to the private constructor.
     */
    DaemonThreadFactory(byte b) {
        this();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
