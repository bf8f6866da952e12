// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile

import com.typesafe.config.ConfigFactory
import java.util.UUID
import play.api.libs.json._

/**
 * The settings of one module, the section of application.conf under its name; an empty name reads
 * from the root.
 */
case class Conf(name: String) {
  def getString(path: String): Option[String] = {
    val config = ConfigFactory.load(getClass.getClassLoader)
    val fullPath = if (name.isEmpty) path else name + "." + path
    if (config.hasPath(fullPath)) Some(config.getString(fullPath)) else None
  }
}

trait SmileModuleObject

trait SmileModuleLifeCycle {
  def start(): Unit
  def stop(): Unit
}

trait JsonReader[T] {
  def fromJson(json: JsObject): JsResult[T]
}

trait Jsonable {
  def toJson: JsObject
}

/**
 * A JSON object kept as it came.
 */
case class Document(toJson: JsObject)

object Document {
  implicit val jsonReads: Reads[Document] = Reads.JsObjectReads.map(Document(_))
  implicit val jsonWrites: Writes[Document] = Writes(_.toJson)
}

/**
 * A new unique id; it writes as a JSON string.
 */
case class Id(value: String = UUID.randomUUID().toString)

object Id {
  implicit val jsonWrites: Writes[Id] = Writes(id => JsString(id.value))
}
