/*
 * Gives browser code a function returning the POST call for create-slow-lane-request. The prefix
 * and separator are put into the script text when this route is built, not when the script runs.
 */
import play.api.routing.JavaScriptReverseRoute

package internalapi.writer.slowlanewriter.javascript {

  class ReverseSlowLaneWriterWebWriterCode(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def createSlowLaneRequestAction: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "internalapi.writer.slowlanewriter.SlowLaneWriterWebWriterCode.createSlowLaneRequestAction",
      """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "slowlanewriter/create-slow-lane-request"})
        }
      """
    )
  
  }


}
