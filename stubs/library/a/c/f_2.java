// Stand-in for the Bluetooth library's BleUnnotifyResponse (obfuscated as f_2): the result of turning notifications off, 0 meaning success.
package library.a.c;

public interface f_2 {
    void a(int code);
}
