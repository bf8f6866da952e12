package internalapi.reader.slowlane

import com.metastay.internaldata.data.SlowLaneRequest
import play.api.libs.json.Json
import play.api.mvc.{AbstractController, ControllerComponents, Request}

/**
 * Subclasses supply only the work functions, while the final endpoints keep JSON serialization the
 * same everywhere.
 */
abstract class SlowLaneWebReaderTrait(cc: ControllerComponents)
extends AbstractController(cc) {

  /**
   * Do the work to get the collection of Out to complete the request
   */
  def getSlowLaneSummary: Request[GetSlowLaneSummaryView.Pre] => List[GetSlowLaneSummaryView.Output]

  /**
   * The endpoint.
   */
  final def getSlowLaneSummaryView =
    // This needs an implicit Writes for Output in scope, and an empty list serializes to [].
    GetSlowLaneSummaryView.builder(controllerComponents.actionBuilder).requestToResult(request =>
      Ok(Json.toJson(getSlowLaneSummary(request)))
    )

  /**
   * Do the work to get the collection of Out to complete the request
   */
  def getSlowLaneQ: Request[GetSlowLaneQView.Pre] => List[SlowLaneRequest]

  /**
   * The endpoint.
   */
  final def getSlowLaneQView =
    // This requires an implicit Writes for SlowLaneRequest in scope.
    GetSlowLaneQView.builder(controllerComponents.actionBuilder).requestToResult(request =>
      Ok(Json.toJson(getSlowLaneQ(request)))
    )

}

class DomainLogicRef {}
class QueryLogicRef {}
