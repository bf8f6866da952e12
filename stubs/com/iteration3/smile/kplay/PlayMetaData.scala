// Stand-in for the Smile framework (com.iteration3), which no registry serves: only what InternalApi calls.
package com.iteration3.smile.kplay

import com.iteration3.smile.kplay.action.Action

trait PlayMetaData {
  def routeFragment: String
  def actionNameMap: Map[String, Action[_]]
  def swaggerNameList: List[String]
}
