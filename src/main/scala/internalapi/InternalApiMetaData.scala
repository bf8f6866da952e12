/*
 * Module metadata for PlayMetaData: the route fragment, the action names mapped to their action
 * objects, and the Swagger group names.
 */
package internalapi

import com.iteration3.smile.kplay.PlayMetaData
import com.iteration3.smile.kplay.action.Action
import internalapi.reader.slowlane.{GetSlowLaneQView, GetSlowLaneSummaryView}
import internalapi.writer.slowlanewriter.CreateSlowLaneRequestAction

object InternalApiMetaData extends PlayMetaData {

  val routeFragment: String = "internalapi"

  /**
   * Keys are the action names; in a Map literal a repeated key keeps only its last entry.
   */
  val actionNameMap: Map[String, Action[_]] = Map (
    "createSlowLaneRequest" -> CreateSlowLaneRequestAction,
    "getSlowLaneSummary" -> GetSlowLaneSummaryView,
    "getSlowLaneQ" -> GetSlowLaneQView,
  )

  val swaggerNameList: List[String] = List(
    "Internal"
  )

}
