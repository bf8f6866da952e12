package com.metastay.internaldb.slowlanerequest

import com.iteration3.smile.{Document, Id}
import java.time.Instant

case class SlowLaneRequestRow(
  id: Id,
  fqFlowName: String,
  teamCode: Option[String],
  netName: Option[String],
  cid: Option[String],
  initDocument: Document,
  priority: Int,
  requestedTime: Instant,
  source: Option[String])

/**
 * A query over the queued slow-lane requests: each `is` narrows it, each sort key orders it after
 * the keys before it, in the order they are given.
 */
class SlowLaneRequestQuery private (
  filters: List[SlowLaneRequestRow => Boolean],
  sortKeys: List[Ordering[SlowLaneRequestRow]],
  max: Option[Int]) {

  class OptionField(field: SlowLaneRequestRow => Option[String]) {
    def is(value: String): SlowLaneRequestQuery =
      new SlowLaneRequestQuery(filters :+ ((row: SlowLaneRequestRow) => field(row).contains(value)), sortKeys, max)
  }

  class SortField[A](field: SlowLaneRequestRow => A)(implicit ordering: Ordering[A]) {
    def asc: SlowLaneRequestQuery = new SlowLaneRequestQuery(filters, sortKeys :+ Ordering.by(field), max)
    def desc: SlowLaneRequestQuery = new SlowLaneRequestQuery(filters, sortKeys :+ Ordering.by(field).reverse, max)
  }

  def teamCode = new OptionField(_.teamCode)
  def netName = new OptionField(_.netName)
  def priority = new SortField(_.priority)
  def requestedTime = new SortField(_.requestedTime)

  def limit(n: Int): SlowLaneRequestQuery = new SlowLaneRequestQuery(filters, sortKeys, Some(n))

  def lazyFind: Iterator[SlowLaneRequestRow] = {
    val found = SlowLaneRequestQuery.queued.filter(row => filters.forall(_(row)))
    val sorted = sortKeys.reduceOption(_ orElse _).fold(found)(found.sorted(_))
    max.fold(sorted)(sorted.take).iterator
  }

  def count: Long = lazyFind.size.toLong
}

/**
 * The store of queued slow-lane requests, kept in memory for the life of the process.
 */
object SlowLaneRequestQuery {

  @volatile private var queued = Vector.empty[SlowLaneRequestRow]

  def apply: SlowLaneRequestQuery = new SlowLaneRequestQuery(Nil, Nil, None)

  /**
   * Queues the row and gives its id, unless a queued row is the same request: then that row's id.
   */
  def insertUnlessQueued(row: SlowLaneRequestRow)(sameRequest: SlowLaneRequestRow => Boolean): Id = synchronized {
    queued.find(sameRequest) match {
      case Some(existing) => existing.id
      case None =>
        queued :+= row
        row.id
    }
  }
}
