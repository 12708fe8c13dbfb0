/*
 * Stand-in for the Android FFmpeg library's execute response handler, under the name the app uses:
 * k() at start, c(line) for each output line, b(output) on success, a(output) on failure, then a().
 */
package e.a.a;

public interface c_2 {
    void k();

    void c(String message);

    void b(String message);

    void a(String message);

    void a();
}
