/*
 * Exposes two static Application routers, a plain one and a javascript one, each built from the
 * name prefix.
 */
package internalapi.controllers;

public class routes {
  /**
   * Built once, when this class first initializes.
   */
  public static final internalapi.controllers.ReverseApplication Application = new internalapi.controllers.ReverseApplication(internalapi.RoutesPrefix.byNamePrefix());

  public static class javascript {
    public static final internalapi.controllers.javascript.ReverseApplication Application = new internalapi.controllers.javascript.ReverseApplication(internalapi.RoutesPrefix.byNamePrefix());
  }
}
