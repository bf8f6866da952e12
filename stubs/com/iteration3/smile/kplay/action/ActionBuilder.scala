// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile.kplay.action

import com.iteration3.Smile
import play.api.libs.json._
import play.api.mvc.{AnyContent, Request, Result, Results}
import scala.concurrent.Future
import scala.util.Try

/**
 * Turns an action's handler into a Play action: it refuses an unknown user (401), an Input that
 * does not read or a Pre whose require fails (400), and hands the handler the request with the Pre
 * as its body.
 */
class ActionBuilder[T <: ActionTypes](action: Action[T], playActionBuilder: play.api.mvc.ActionBuilder[Request, AnyContent], options: Map[String, String]) {

  def requestToResult(f: Request[T#Pre] => Result): play.api.mvc.Action[AnyContent] =
    requestToFutureResult(request => Future.successful(f(request)))

  def requestToFutureResult(f: Request[T#Pre] => Future[Result]): play.api.mvc.Action[AnyContent] = playActionBuilder.async { request =>
    if (action.authenticate && Smile.grab[AuthSpi]().getAuthenticatedUser(request).isEmpty)
      Future.successful(Results.Unauthorized)
    else createInput(fields(request)) match {
      case JsError(errors) => Future.successful(Results.BadRequest(JsError.toJson(errors)))
      case JsSuccess(input, _) =>
        val pre = action.createPre(request, input)
        if (pre.require.nonEmpty) Future.successful(Results.BadRequest(Json.obj("require" -> pre.require)))
        else f(request.map(_ => pre))
    }
  }

  /**
   * The query parameters, the form fields and the fields of a JSON object body.
   */
  private def fields(request: Request[AnyContent]): Map[String, Any] =
    request.queryString.map { case (key, values) => key -> values.head } ++
      request.body.asFormUrlEncoded.getOrElse(Map.empty).map { case (key, values) => key -> values.head } ++
      request.body.asJson.collect { case body: JsObject => body.value }.getOrElse(Map.empty)

  /**
   * A text field that the Input does not read as text is read again as JSON, so that "5", "false"
   * and "{...}" give the number, boolean or object that the Input needs.
   */
  private def createInput(data: Map[String, Any]): JsResult[T#Input] = action.createInput(data) match {
    case failed @ JsError(errors) =>
      val failedKeys = errors.flatMap(_._1.path.headOption).collect { case KeyPathNode(key) => key }.toSet
      val reread = data.map {
        case (key, text: String) if failedKeys(key) => key -> Try(Json.parse(text)).getOrElse(text)
        case field => field
      }
      if (reread == data) failed else action.createInput(reread)
    case read => read
  }
}
