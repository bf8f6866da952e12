/*
 * Builds the POST Call for create-slow-lane-request, reading the by-name prefix each time it is
 * called.
 */
import play.api.mvc.Call

package internalapi.writer.slowlanewriter {

  class ReverseSlowLaneWriterWebWriterCode(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def createSlowLaneRequestAction(): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "slowlanewriter/create-slow-lane-request")
    }
  
  }


}
