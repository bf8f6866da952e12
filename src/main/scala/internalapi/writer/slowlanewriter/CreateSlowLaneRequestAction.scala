/*
 * Defines the slow lane request action. Incoming data is validated into Input and wrapped with the
 * request header and a DomainLogicRef into Pre. A handler then receives only the Input and returns
 * an Output that carries a requestId. Input.toCommandInput copies the fields one to one into
 * CreateSlowLaneRequestCommand.Input. No authentication, roles, constraints or interceptors are
 * configured here.
 */
package internalapi.writer.slowlanewriter

import com.iteration3.Smile
import com.iteration3.smile._
import com.iteration3.smile.utils._
import com.iteration3.smile.common._
import com.iteration3.smile.kplay.action.{Action, ActionBuilder, ActionInput, ActionPre, ActionTypes, Postable}
import com.metastay.internaldomain.commandset.requestinventory.CreateSlowLaneRequestCommand

import play.api.mvc._
import play.api.libs.json._
import play.api.libs.functional.syntax._
import scala.concurrent.Future

object CreateSlowLaneRequestAction extends Action[CreateSlowLaneRequestActionTypes] {

  val appId = "InternalApi"
      
  val fqName = "writer::InternalApi::SlowLaneWriter.createSlowLaneRequest"
  
  type DomainLogicRef = internalapi.writer.slowlanewriter.DomainLogicRef
  
  val authenticate = false
      
  val roleList: List[String] = List()
      
  val allowed: Option[Boolean] = None
      
  val orConnector: Option[Boolean] = None
      
  val contextualList: List[String] = List()

  val globalInterceptorList: List[Nothing] = List()
  
  def builder(playActionBuilder: play.api.mvc.ActionBuilder[Request, AnyContent]) = new ActionBuilder(CreateSlowLaneRequestAction, playActionBuilder, Map[String, String]())
     
  /**
   * The map goes through JSON so that the jsonReads rules apply to it; a missing fqFlowName,
   * priority or initDocument yields a JsError rather than an exception.
   */
  override def createInput(data: Map[String, Any]): JsResult[Input] = 
    Input.fromJson(MapUtil.toJson(data))
  
  /**
   * The optional fields default to None and ensureUniqueness defaults to true, the same defaults
   * that jsonReads applies.
   */
  case class Input(
    fqFlowName : String,
    priority : Int,
    initDocument : Document,
    teamCode : Option[String] = None,
    source : Option[String] = None,
    netName : Option[String] = None,
    cid : Option[String] = None,
    ensureUniqueness : Boolean = true) extends ActionInput with Postable {  

    val routerUrlFragment = "internalapi/slowlanewriter/create-slow-lane-request"

    /**
     * The request header is not used. Fields are passed by position, so their order must match the
     * command's Input if either side changes.
     */
    def toCommandInput(request: RequestHeader): CreateSlowLaneRequestCommand.Input = {
      CreateSlowLaneRequestCommand.Input(
        fqFlowName,
        priority,
        initDocument,
        teamCode,
        source,
        netName,
        cid,
        ensureUniqueness)
    }
      
    /**
     * The cast holds because jsonWrites always builds its value with Json.obj.
     */
    def toJson: JsObject = {
      Json.toJson(this)(Input.jsonWrites).asInstanceOf[JsObject]
    }
    
    /**
     * Checks each reference field for null before calling toString on it, so the output shows
     * "null" instead of throwing; the Int and Boolean fields need no such check.
     */
    override def toString(): String = {
        "CreateSlowLaneRequestAction.Input(" + (if (fqFlowName == null) {
          "fqFlowName=null"
        } else {
          "fqFlowName=" + fqFlowName.toString()
        }) + "," + "priority=" + priority.toString()  + "," + (if (initDocument == null) {
          "initDocument=null"
        } else {
          "initDocument=" + initDocument.toString()
        }) + "," + (if (teamCode == null) {
          "teamCode=null"
        } else {
          "teamCode=" + teamCode.toString()
        }) + "," + (if (source == null) {
          "source=null"
        } else {
          "source=" + source.toString()
        }) + "," + (if (netName == null) {
          "netName=null"
        } else {
          "netName=" + netName.toString()
        }) + "," + (if (cid == null) {
          "cid=null"
        } else {
          "cid=" + cid.toString()
        }) + "," + "ensureUniqueness=" + ensureUniqueness.toString() + ")"
    }    
  }
  
  object Input extends JsonReader[Input] {
    
    /**
     * A None option is written as JSON null, so every key always appears in the output.
     */
    implicit val jsonWrites = new Writes[Input] {
      def writes(me: Input): JsObject = Json.obj(
        "fqFlowName" -> Json.toJson(me.fqFlowName),
        "priority" -> Json.toJson(me.priority),
        "initDocument" -> Json.toJson(me.initDocument),
        "teamCode" -> Json.toJson(me.teamCode),
        "source" -> Json.toJson(me.source),
        "netName" -> Json.toJson(me.netName),
        "cid" -> Json.toJson(me.cid),
        "ensureUniqueness" -> Json.toJson(me.ensureUniqueness)
      )
    }
    
    def fromJson(json: JsObject): JsResult[Input] = {
      json.validate[Input]
    }
    
    /**
     * readNullable maps a missing key or a null to None, and readWithDefault supplies true when
     * ensureUniqueness is absent. For example,
     * {"fqFlowName":"f","priority":1,"initDocument":{...}} reads with every option None and
     * ensureUniqueness true.
     */
    implicit val jsonReads: Reads[Input] = (
      (JsPath \ "fqFlowName").read[String] and
      (JsPath \ "priority").read[Int] and
      (JsPath \ "initDocument").read[Document] and
      (JsPath \ "teamCode").readNullable[String] and
      (JsPath \ "source").readNullable[String] and
      (JsPath \ "netName").readNullable[String] and
      (JsPath \ "cid").readNullable[String] and
      (JsPath \ "ensureUniqueness").readWithDefault[Boolean](true)      
    )(Input.apply _)
  }
  
  case class Output(
      requestId : Id)  extends Jsonable {

    def toJson: JsObject = {
      // Picks up Output.jsonWrites from the companion object, producing {"requestId": ...}.
      Json.toJson(this).asInstanceOf[JsObject]
    }
  }

  object Output {
    
    implicit val jsonWrites = new Writes[Output] {
      def writes(me: Output): JsObject = Json.obj(
        "requestId" -> Json.toJson(me.requestId)
      )
    }
  }

  override def createPre(request: RequestHeader, input: CreateSlowLaneRequestAction.Input): CreateSlowLaneRequestAction.Pre = {
    // Calls Smile.grab for the DomainLogicRef on every call to createPre.
    Pre(request, input, Smile.grab[DomainLogicRef]())
  }
  
  case class Pre(
    request : RequestHeader, 
    input : CreateSlowLaneRequestAction.Input,
    domainLogicRef : DomainLogicRef) extends ActionPre[Input] {
    
    def clist: List[Constraint] = List()
    /**
     * Lazy, so the constraints are checked only when require is first read; clist is empty, so
     * there is nothing to fail.
     */
    lazy val require = ConstraintsChecker.checkConstraints(clist)
    
  }

  val conditionStatusCodeList = List[(String, Int)]()
  
  /**
   * Returns f unchanged, adding no step before the handler.
   */
  def pre(f: Request[Pre] => Future[Output]): Request[Pre] => Future[Output] = {
    f
  }
      
  // Hands the request on to f with the Pre body replaced by its input
  def apply(f: Request[CreateSlowLaneRequestAction.Input] => Future[Output]): Request[Pre] => Future[Output] = { rp => 
    f(rp.map(_.input))
  }
}
/**
 * Binds the Action's abstract Input and Pre types to this object's case classes.
 */
trait CreateSlowLaneRequestActionTypes extends ActionTypes {
  type Input = CreateSlowLaneRequestAction.Input
  
  type Pre = CreateSlowLaneRequestAction.Pre
}
