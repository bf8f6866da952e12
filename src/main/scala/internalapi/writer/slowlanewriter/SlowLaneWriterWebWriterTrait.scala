package internalapi.writer.slowlanewriter

import play.api.libs.json.Json
import play.api.mvc.{AbstractController, ControllerComponents, Request}
import scala.concurrent.Future

/**
 * Subclasses supply only the work function, while the final endpoint keeps JSON serialization the
 * same everywhere.
 */
abstract class SlowLaneWriterWebWriterTrait(cc: ControllerComponents)
extends AbstractController(cc) {

  /**
   * Do the work to get the Output that completes the request
   */
  def createSlowLaneRequest: Request[CreateSlowLaneRequestAction.Pre] => Future[CreateSlowLaneRequestAction.Output]

  /**
   * The endpoint.
   */
  final def createSlowLaneRequestAction =
    CreateSlowLaneRequestAction.builder(controllerComponents.actionBuilder).requestToFutureResult(request =>
      createSlowLaneRequest(request).map(output => Ok(Json.toJson(output)))(defaultExecutionContext)
    )

}

class DomainLogicRef {}
