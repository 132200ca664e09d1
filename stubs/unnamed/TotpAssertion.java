// Stand-in for Firebase Auth's TOTP multi-factor assertion.
package unnamed;

public final class TotpAssertion extends FactorAssertion {
    public TotpAssertion(String oneTimePassword) {
        super("totp", oneTimePassword);
    }
}
