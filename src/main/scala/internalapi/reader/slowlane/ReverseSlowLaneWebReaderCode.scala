/*
 * Builds reverse-route GET Calls for the slow-lane reader endpoints by joining the by-name prefix
 * to each fixed path.
 */
import play.api.mvc.Call

package internalapi.reader.slowlane {

  class ReverseSlowLaneWebReaderCode(_prefix: => String) {

    /**
     * Adds a slash only when the prefix lacks a trailing one, so "/api" and "/api/" both give
     * "/api/slowlane/...".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def getSlowLaneQView(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "slowlane/get-slow-lane-q")
    }
  
    def getSlowLaneSummaryView(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "slowlane/get-slow-lane-summary")
    }
  
  }


}
