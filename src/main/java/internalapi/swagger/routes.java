package internalapi.swagger;

/**
 * These routers are built once, when this class loads; they read the prefix on every call, so a
 * later change to it reaches them.
 */
public class routes {
  public static final internalapi.swagger.ReverseInternalApiSwaggerSpec InternalApiSwaggerSpec = new internalapi.swagger.ReverseInternalApiSwaggerSpec(internalapi.RoutesPrefix.byNamePrefix());

  public static class javascript {
    public static final internalapi.swagger.javascript.ReverseInternalApiSwaggerSpec InternalApiSwaggerSpec = new internalapi.swagger.javascript.ReverseInternalApiSwaggerSpec(internalapi.RoutesPrefix.byNamePrefix());
  }
}
