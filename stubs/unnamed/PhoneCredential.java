// Stand-in for Firebase Auth's phone credential: a verification id and the code sent for it.
package unnamed;

public final class PhoneCredential {
    public final String verificationId;
    public final String code;

    private PhoneCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    public static PhoneCredential create(String verificationId, String code) {
        return new PhoneCredential(verificationId, code);
    }
}
