/*
 * Builds JavaScript reverse routes for the slow-lane reader endpoints; each yields JS function
 * source that calls _wA with the GET method and the prefixed URL.
 */
import play.api.routing.JavaScriptReverseRoute

package internalapi.reader.slowlane.javascript {

  class ReverseSlowLaneWebReaderCode(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * The prefix is spliced into the JS string literal each time this def is called, with a slash
     * added only when the prefix lacks one.
     */
    def getSlowLaneQView: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "internalapi.reader.slowlane.SlowLaneWebReaderCode.getSlowLaneQView",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "slowlane/get-slow-lane-q"})
        }
      """
    )
  
    def getSlowLaneSummaryView: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "internalapi.reader.slowlane.SlowLaneWebReaderCode.getSlowLaneSummaryView",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "slowlane/get-slow-lane-summary"})
        }
      """
    )
  
  }


}
