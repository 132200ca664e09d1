// Stand-in for the sign-in plug-in: the resolvers and assertions that earlier sign-in steps stored, and its channel.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MultiFactorResolverHost implements MultiFactorResolverApi {
    public static final Map<String, ResolverEntry> resolvers = new HashMap<>();
    public static final Map<String, FactorAssertion> assertions = new HashMap<>();

    public static void register(BinaryMessenger messenger) {
        messenger.setMessageHandler("resolveSignIn", new MultiCallbackHandler(new MultiFactorResolverHost(), 0));
    }
}
