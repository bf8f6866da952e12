package com.metastay.internaldomain.commandset.requestinventory

import com.iteration3.smile.{Document, Id}
import com.metastay.internaldb.slowlanerequest.{SlowLaneRequestQuery, SlowLaneRequestRow}
import java.time.Instant

object CreateSlowLaneRequestCommand {

  case class Input(
    fqFlowName: String,
    priority: Int,
    initDocument: Document,
    teamCode: Option[String],
    source: Option[String],
    netName: Option[String],
    cid: Option[String],
    ensureUniqueness: Boolean)

  /**
   * Queues the request, requested now, and gives its id. With ensureUniqueness, a request already
   * queued with the same flow, document, team, net and cid is kept and its id given instead.
   */
  def apply(input: Input): Id = {
    import input._
    val row = SlowLaneRequestRow(Id(), fqFlowName, teamCode, netName, cid, initDocument, priority, Instant.now(), source)
    SlowLaneRequestQuery.insertUnlessQueued(row)(queued =>
      ensureUniqueness && queued.fqFlowName == fqFlowName && queued.initDocument == initDocument &&
        queued.teamCode == teamCode && queued.netName == netName && queued.cid == cid)
  }
}
