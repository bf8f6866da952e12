package internalapi.swagger;

/**
 * The prefix is read once, when this class loads; a later change to it does not reach these
 * routers.
 */
public class routes {
  public static final internalapi.swagger.ReverseInternalApiSwaggerSpec InternalApiSwaggerSpec = new internalapi.swagger.ReverseInternalApiSwaggerSpec(internalapi.RoutesPrefix.byNamePrefix());

  public static class javascript {
    public static final internalapi.swagger.javascript.ReverseInternalApiSwaggerSpec InternalApiSwaggerSpec = new internalapi.swagger.javascript.ReverseInternalApiSwaggerSpec(internalapi.RoutesPrefix.byNamePrefix());
  }
}
