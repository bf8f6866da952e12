/*
 * Does the work of the create-slow-lane-request endpoint: it turns the checked body into the
 * command's input, queues it, and answers with the id of the queued request, new or already there.
 */
package internalapi.writer.slowlanewriter

import com.metastay.internaldomain.commandset.requestinventory.CreateSlowLaneRequestCommand
import javax.inject.Inject
import javax.inject.Singleton
import play.api.mvc.ControllerComponents
import scala.concurrent.Future

@Singleton
class SlowLaneWriterWebWriterCode @Inject()(cc: ControllerComponents) extends SlowLaneWriterWebWriterTrait(cc) {

  override def createSlowLaneRequest = CreateSlowLaneRequestAction {
    request =>
      val requestId = CreateSlowLaneRequestCommand(request.body.toCommandInput(request))
      Future.successful(CreateSlowLaneRequestAction.Output(requestId))
  }
}
