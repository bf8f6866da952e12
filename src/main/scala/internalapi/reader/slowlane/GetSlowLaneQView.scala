/*
 * Defines a reader action that takes a team code and a net name and yields a list of
 * SlowLaneRequest values. A raw map is converted to JSON by MapUtil.toJson and validated into
 * Input. createPre then wraps that Input, together with the request header and both logic refs,
 * into a Pre whose constraint list is empty. Handlers written against Input are adapted by apply
 * into functions over Request[Pre], while pre takes handlers that need the whole Pre.
 * GetSlowLaneQViewTypes binds the Input and Pre aliases to these classes.
 */
package internalapi.reader.slowlane

import com.iteration3.Smile
import com.iteration3.smile.JsonReader
import com.iteration3.smile.common.Constraint
import com.iteration3.smile.common.ConstraintsChecker
import com.iteration3.smile.kplay.action._
import com.iteration3.smile.utils.MapUtil
import com.metastay.internaldata.data.SlowLaneRequest
import play.api.libs.functional.syntax._
import play.api.libs.json._
import play.api.mvc.AnyContent
import play.api.mvc.Request
import play.api.mvc.RequestHeader

object GetSlowLaneQView extends Action[GetSlowLaneQViewTypes] {

  type DomainLogicRef = internalapi.reader.slowlane.DomainLogicRef

  type QueryLogicRef = internalapi.reader.slowlane.QueryLogicRef

  val appId = "InternalApi"

  val fqName = "reader::InternalApi::SlowLane.getSlowLaneQ"

  val authenticate = false

  val roleList: List[String] = List()

  val allowed: Option[Boolean] = None

  val orConnector: Option[Boolean] = None

  val contextualList: List[String] = List()

  val globalInterceptorList: List[Nothing] = List()

  val conditionStatusCodeList: List[(String, Int)] = List()

  def builder(playActionBuilder: play.api.mvc.ActionBuilder[Request, AnyContent]): ActionBuilder[GetSlowLaneQViewTypes] =
    new ActionBuilder(this, playActionBuilder, Map())

  case class Input(
    teamCode: String,
    netName: String
  ) extends ActionInput with Getable {
    val routerUrlFragment = "internalapi/slowlane/get-slow-lane-q"

    /**
     * The cast cannot fail, because jsonWrites always builds a JsObject.
     */
    def toJson: JsObject = Json.toJson(this)(Input.jsonWrites).asInstanceOf[JsObject]

    /**
     * Null fields print as "field=null" instead of throwing; for example Input("A", null) prints
     * GetSlowLaneQView.Input(teamCode=A,netName=null).
     */
    override def toString(): String = "GetSlowLaneQView.Input(" + (if (teamCode == null) "teamCode=null" else "teamCode=" + teamCode.toString()) + "," + (if (netName == null) "netName=null" else "netName=" + netName.toString()) + ")"

  }

  object Input extends JsonReader[Input]{
    implicit val jsonWrites = new Writes[Input] {
      def writes(me: Input): JsObject = Json.obj(
        "teamCode" -> Json.toJson(me.teamCode),
        "netName" -> Json.toJson(me.netName)
      )
    }

    def fromJson(json: JsObject): JsResult[Input] = json.validate[Input](Input.jsonReads)

    /**
     * Both fields are required strings with no defaults, so a missing or non-string field yields a
     * JsError at that path instead of an Input.
     */
    implicit val jsonReads: Reads[Input] =
    (
      (JsPath \ "teamCode").read[String] and
      (JsPath \ "netName").read[String]
    )(Input.apply _)
  }

  override def createInput(data: Map[String, Any]): JsResult[Input] = {
    Input.fromJson(MapUtil.toJson(data))
  }

  case class Pre(
    request: RequestHeader,
    input: Input,
    domainLogicRef: DomainLogicRef,
    queryLogicRef: QueryLogicRef
) extends ActionPre[Input] {

    // Pre-condition constraints (if any) will be added to this list
    def clist: List[Constraint] = List()

    // Execute the constraint checks
    lazy val require = ConstraintsChecker.checkConstraints(clist)
  }

  override def createPre(request: RequestHeader, input: Input) = {
    new Pre(request, input, Smile.grab[DomainLogicRef], Smile.grab[QueryLogicRef])
   }

  /**
   * Returns f unchanged, so the handler receives the full Pre, including the header and logic
   * refs.
   */
  def pre(f: Request[Pre] => List[SlowLaneRequest]) = f

  /**
   * Maps the request body from Pre down to its Input, so the handler never sees the header or the
   * logic refs.
   */
  def apply(f: Request[Input] => List[SlowLaneRequest]) = { rp: Request[Pre] =>
     f(rp map { _.input })
  }
}

trait GetSlowLaneQViewTypes extends ActionTypes {
  type Input = GetSlowLaneQView.Input
  type Pre = GetSlowLaneQView.Pre
}
