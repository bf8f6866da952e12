/*
 * Exposes static SlowLaneWebReaderCode routers, a plain one and a javascript one, both built from
 * the name prefix.
 */
package internalapi.reader.slowlane;

public class routes {
  public static final internalapi.reader.slowlane.ReverseSlowLaneWebReaderCode SlowLaneWebReaderCode = new internalapi.reader.slowlane.ReverseSlowLaneWebReaderCode(internalapi.RoutesPrefix.byNamePrefix());

  public static class javascript {
    /**
     * The nested class initializes on its own first use, apart from the outer field.
     */
    public static final internalapi.reader.slowlane.javascript.ReverseSlowLaneWebReaderCode SlowLaneWebReaderCode = new internalapi.reader.slowlane.javascript.ReverseSlowLaneWebReaderCode(internalapi.RoutesPrefix.byNamePrefix());
  }
}
