// Stand-in for the Bluetooth library's BleWriteResponse (obfuscated as g_2): the result of a write, 0 meaning success.
package library.a.c;

public interface g_2 {
    void a(int code);
}
