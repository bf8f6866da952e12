/*
 * Gives the module its name, a config and lifecycle that are built on first use, and a lifecycle
 * base whose start and stop run their hooks in mirrored order.
 */
package internalapi

import com.iteration3._
import com.iteration3.smile._

trait InternalApiTrait extends SmileModuleObject {

  val moduleName: String = "InternalApi"

  lazy val conf: Conf = Conf(moduleName)

  /**
   * Lazy, so Smile.grab runs only on first access.
   */
  lazy val lifecycle: SmileModuleLifeCycle = Smile.grab[InternalApiLifeCycle]()

}

class InternalApiLifeCycleTrait extends SmileModuleLifeCycle {

  def start(): Unit = {
    onStart()

    if (Smile.isServerMode()) {
      onServerStart()
    }
  }

  /**
   * Server hooks run last on start and first on stop.
   */
  def stop(): Unit = {
    if (Smile.isServerMode()) {
      onServerStop()
    }

    onStop()
  }

  protected def onStart(): Unit = {}

  protected def onServerStart(): Unit = {}

  protected def onStop(): Unit = {}

  protected def onServerStop(): Unit = {}
}
