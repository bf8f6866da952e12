/*
 * Play controller whose index action answers with a fixed plain-text readiness message.
 */
package internalapi.controllers

import play.api.mvc._

@javax.inject.Singleton
class Application @javax.inject.Inject() (cc: ControllerComponents) extends AbstractController(cc) {

  def index: Action[AnyContent] = Action { Ok("Play module InternalApi is ready.") }
}
