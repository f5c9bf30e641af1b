// Compile-time shim for Glide 3.7.0's support-library overloads: Glide.with(android.support.v4.app.Fragment)
// names this class, so javac needs it to resolve any Glide.with(..) call. The app never uses it.
package android.support.v4.app;

public class Fragment {}
