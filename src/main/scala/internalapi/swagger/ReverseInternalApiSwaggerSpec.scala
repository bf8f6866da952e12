/*
 * Builds the GET Call for the internal Swagger spec, adding a slash after the prefix only when it
 * is missing.
 */
import play.api.mvc.Call

package internalapi.swagger {

  class ReverseInternalApiSwaggerSpec(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def internal(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "internal")
    }
  
  }


}
