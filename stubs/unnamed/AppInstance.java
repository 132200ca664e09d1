// Stand-in for FirebaseApp: an app known by its name.
package unnamed;

public final class AppInstance {
    public final String name;

    private AppInstance(String name) {
        this.name = name;
    }

    public static AppInstance byName(String name) {
        return new AppInstance(name);
    }
}
