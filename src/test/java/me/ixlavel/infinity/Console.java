/*
 * Tees System.out into a growing in-memory buffer; tests take a mark, act, then search only what
 * was printed after it, polling when other threads print.
 */
package me.ixlavel.infinity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * What the client and the stand-in game print, kept for the tests while still shown.
 */
class Console {

    /**
     * Never cleared, so a mark is a byte offset into everything printed since capture.
     */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /**
     * Call once per JVM, before any mark.
     */
    static void capture() {
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            public synchronized void write(int b) {
                console.write(b);
                printed.write(b);
            }
        }, true));
    }

    static synchronized String since(int mark) {
        return printed.toString().substring(mark);
    }

    static int mark() {
        return printed.size();
    }

    /** Waits up to the given seconds for the text to be printed after the mark. */
    static boolean waitFor(String text, int mark, int seconds) throws InterruptedException {
        // Polls every 50 ms until the deadline; e.g. 5 seconds allows about 100 checks before
        // giving up.
        for (long end = System.currentTimeMillis() + seconds * 1000L; !since(mark).contains(text); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
        return true;
    }

}
