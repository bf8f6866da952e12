// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile.utils

import play.api.libs.json._

object MapUtil {

  /**
   * JSON values stay as they are; anything else becomes its text.
   */
  def toJson(data: Map[String, Any]): JsObject = JsObject(data.map {
    case (key, json: JsValue) => key -> json
    case (key, other) => key -> JsString(other.toString)
  })
}
