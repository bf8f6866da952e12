// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile.utils

import play.api.libs.json._

object MapUtil {

  /**
   * JSON values stay as they are, numbers and booleans become JSON numbers and booleans, anything
   * else its text.
   */
  def toJson(data: Map[String, Any]): JsObject = JsObject(data.map { case (key, value) => key -> toJsValue(value) })

  private def toJsValue(value: Any): JsValue = value match {
    case json: JsValue => json
    case flag: Boolean => JsBoolean(flag)
    case number: Int => JsNumber(number)
    case number: Long => JsNumber(number)
    case number: Double => JsNumber(number)
    case other => JsString(other.toString)
  }
}
