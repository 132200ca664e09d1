// Stand-in for the Flutter engine: holds the messenger between Java and Dart.
package unnamed;

public final class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
}
