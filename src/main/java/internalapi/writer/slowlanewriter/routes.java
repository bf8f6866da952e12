/*
 * Exposes static SlowLaneWriterWebWriterCode routers, a plain one and one in the nested javascript
 * class, each given the name prefix.
 */
package internalapi.writer.slowlanewriter;

public class routes {
  /**
   * byNamePrefix() is called here once, when this class initializes.
   */
  public static final internalapi.writer.slowlanewriter.ReverseSlowLaneWriterWebWriterCode SlowLaneWriterWebWriterCode = new internalapi.writer.slowlanewriter.ReverseSlowLaneWriterWebWriterCode(internalapi.RoutesPrefix.byNamePrefix());

  public static class javascript {
    public static final internalapi.writer.slowlanewriter.javascript.ReverseSlowLaneWriterWebWriterCode SlowLaneWriterWebWriterCode = new internalapi.writer.slowlanewriter.javascript.ReverseSlowLaneWriterWebWriterCode(internalapi.RoutesPrefix.byNamePrefix());
  }
}
