// Stand-in for the Xprinter SDK's IMyBinder: the binder its printer service hands out (the app only keeps it).
package net.posprinter.posprinterface;

public interface IMyBinder {
}
