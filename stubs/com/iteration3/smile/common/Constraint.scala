// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile.common

/**
 * A condition that an action's Pre requires, and the message given when it does not hold.
 */
trait Constraint {
  def holds: Boolean
  def message: String
}

object ConstraintsChecker {

  /**
   * The messages of the constraints that do not hold; empty when all hold.
   */
  def checkConstraints(clist: List[Constraint]): List[String] = clist.filterNot(_.holds).map(_.message)
}
