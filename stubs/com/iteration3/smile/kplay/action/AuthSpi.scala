// Stand-in for the Smile framework's sign-in service, not a sign-in system: the smile_auth_token
// header, the api_key of the swagger spec, is taken as the signed-in user's name.
package com.iteration3.smile.kplay.action

import play.api.mvc.RequestHeader

class AuthSpi {
  def getAuthenticatedUser(request: RequestHeader): Option[String] =
    request.headers.get("smile_auth_token").filter(_.nonEmpty)
}
