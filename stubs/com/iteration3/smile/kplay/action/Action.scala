// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile.kplay.action

import play.api.libs.json.JsResult
import play.api.mvc.RequestHeader

trait ActionTypes {
  type Input <: ActionInput
  type Pre <: ActionPre[Input]
}

trait ActionInput

trait ActionPre[I] {
  /**
   * The messages of the constraints that fail; the request is refused unless it is empty.
   */
  def require: List[String]
}

trait Getable

trait SecuredGetable

trait Postable

/**
 * What an action defines for ActionBuilder: whether it needs a signed-in user, how its Input is
 * read from the request's fields, and its Pre.
 */
trait Action[T <: ActionTypes] {
  def authenticate: Boolean
  def createInput(data: Map[String, Any]): JsResult[T#Input]
  def createPre(request: RequestHeader, input: T#Input): T#Pre
}
