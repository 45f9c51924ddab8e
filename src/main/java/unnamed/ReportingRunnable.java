/*
 * Calls bo1.b().a() and then b(); an exception from either skips the rest and is reported to
 * bo1.c().a with 2001.
 */
package unnamed;

public final class ReportingRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            bo1.b().a();
            bo1.b().b();
        } catch (Exception e) {
            bo1.c().a(2001, -1L, e);
        }
    }
}
