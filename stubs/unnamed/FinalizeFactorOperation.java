// Stand-in for Firebase Auth's finalize-MFA sign-in: accepts any non-empty code and answers the signed-in result.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FinalizeFactorOperation extends AuthOperation {
    private final FactorAssertion assertion;
    private final String sessionId;
    private final String tenantId;

    public FinalizeFactorOperation(FactorAssertion assertion, String sessionId, String tenantId) {
        this.assertion = assertion;
        this.sessionId = sessionId;
        this.tenantId = tenantId;
    }

    @Override
    public Object run() {
        Checks.checkNotEmpty(assertion.code);
        // Echoes its inputs as a map, unlike Firebase Auth, whose answer comes from its server.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("app", app.name);
        result.put("uid", user == null ? null : user.uid);
        result.put("tenantId", tenantId);
        result.put("factorId", assertion.factorId);
        result.put("sessionId", sessionId);
        return result;
    }
}
