// Stand-in for the sign-in plug-in's phone assertion message from Dart.
package unnamed;

public final class PhoneAssertionData {
    public final String verificationId;
    public final String verificationCode;

    public PhoneAssertionData(String verificationId, String verificationCode) {
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
    }
}
