// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3

import com.iteration3.smile.Conf
import java.util.concurrent.ConcurrentHashMap
import scala.reflect.ClassTag

object Smile {

  private val instances = new ConcurrentHashMap[Class[_], AnyRef]()

  /**
   * One instance per class, made with its no-argument constructor on first use and kept.
   */
  def grab[T]()(implicit tag: ClassTag[T]): T =
    instances.computeIfAbsent(tag.runtimeClass, cls => cls.getDeclaredConstructor().newInstance().asInstanceOf[AnyRef]).asInstanceOf[T]

  /**
   * Whether the module runs in the web server: the setting smile.serverMode.
   */
  def isServerMode(): Boolean = conf.getString("smile.serverMode").contains("true")

  /**
   * The application's settings, read from the root of application.conf.
   */
  val conf: Conf = Conf("")
}
