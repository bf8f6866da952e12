/*
 * Holds one queued slow-lane request for reading back as JSON. Its Writes puts every field under
 * its own name, writes an absent cid or source as null, and embeds initDocument unchanged.
 */
package com.metastay.internaldata.data

import java.time.Instant
import play.api.libs.json._

case class SlowLaneRequest(
  fqFlowName: String,
  teamCode: String,
  netName: String,
  cid: Option[String],
  initDocument: JsObject,
  priority: Int,
  requestedTime: Instant,
  source: Option[String])

object SlowLaneRequest {
  /**
   * The get-slow-lane-q test compares exactly this shape, less requestedTime.
   */
  implicit val jsonWrites: Writes[SlowLaneRequest] = new Writes[SlowLaneRequest] {
    def writes(me: SlowLaneRequest): JsObject = Json.obj(
      "fqFlowName" -> Json.toJson(me.fqFlowName),
      "teamCode" -> Json.toJson(me.teamCode),
      "netName" -> Json.toJson(me.netName),
      "cid" -> Json.toJson(me.cid),
      "initDocument" -> me.initDocument,
      "priority" -> Json.toJson(me.priority),
      "requestedTime" -> Json.toJson(me.requestedTime),
      "source" -> Json.toJson(me.source)
    )
  }
}
