// Stand-in for the Flutter engine: holds the messenger between Java and Dart.
package unnamed;

public final class tk {
    public final s1 messenger = new s1();
}
