/*
 * Builds the JavaScript reverse route of the swagger spec. It gives a function returning the GET
 * call, with the prefix read anew, by name, each time the route is built.
 */
import play.api.routing.JavaScriptReverseRoute

package internalapi.swagger.javascript {

  class ReverseInternalApiSwaggerSpec(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def internal: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "internalapi.swagger.InternalApiSwaggerSpec.internal",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "internal"})
        }
      """
    )
  
  }


}
