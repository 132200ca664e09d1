// Stand-in for Firebase Auth's multi-factor assertion: the factor and the code that proves it.
package unnamed;

public abstract class FactorAssertion {
    public final String factorId;
    public final String code;

    FactorAssertion(String factorId, String code) {
        this.factorId = factorId;
        this.code = code;
    }
}
