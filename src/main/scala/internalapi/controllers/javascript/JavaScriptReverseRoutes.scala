/*
 * JavaScript reverse route for the index action: script text for a function that issues a GET to
 * the module prefix.
 */
package internalapi.controllers.javascript {

  class ReverseApplication(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    /**
     * Because index is a def and _prefix is by-name, the current prefix goes into the script each
     * time index is read.
     */
    def index: _root_.play.api.routing.JavaScriptReverseRoute = _root_.play.api.routing.JavaScriptReverseRoute(
      "internalapi.controllers.Application.index",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + """"})
        }
      """
    )
    
  }

}
