/*
 * Reverse route for index: builds a GET Call to the current prefix.
 */
import play.api.mvc.Call

package internalapi.controllers {
  class ReverseApplication(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    def index(): Call = {
      
      Call("GET", _prefix)
    }
    
  }

}
