/*
 * Makes daemon threads, so a pending scheduled task does not keep the process alive once ordinary
 * threads end.
 */
package com.uuzuche.lib_zxing.decode;

import java.util.concurrent.ThreadFactory;

final class DaemonThreadFactory implements ThreadFactory {
    DaemonThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
