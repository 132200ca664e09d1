// Stand-in for Firebase Auth's phone multi-factor assertion.
package unnamed;

public final class PhoneAssertion extends FactorAssertion {
    public PhoneAssertion(PhoneCredential credential) {
        super("phone", credential.code);
    }
}
