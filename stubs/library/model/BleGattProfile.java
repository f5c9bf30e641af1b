// Stand-in for the Bluetooth library's BleGattProfile (the services found on connect); the app only receives it.
package library.model;

public class BleGattProfile {
}
