// Stand-in for the sign-in plug-in's multi-factor resolver API.
package unnamed;

public interface MultiFactorResolverApi {
}
