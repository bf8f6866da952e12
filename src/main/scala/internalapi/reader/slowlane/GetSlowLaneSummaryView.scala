/*
 * Defines a parameterless internal endpoint that returns a list of per-team summary rows, each
 * holding a team code, a net name and a count, written out as JSON. createInput turns a raw
 * parameter map into an Input, and createPre bundles that Input with the request header and two
 * logic references fetched through Smile.grab into a Pre. A handler passed to pre or apply then
 * maps a Pre-carrying request to Output rows.
 */
package internalapi.reader.slowlane

import com.iteration3.Smile
import com.iteration3.smile.JsonReader
import com.iteration3.smile.Jsonable
import com.iteration3.smile.common.Constraint
import com.iteration3.smile.common.ConstraintsChecker
import com.iteration3.smile.kplay.action._
import com.iteration3.smile.kplay.action.ActionBuilder
import com.iteration3.smile.kplay.action.ActionPre
import com.iteration3.smile.utils.MapUtil
import play.api.libs.json.JsObject
import play.api.libs.json.JsResult
import play.api.libs.json.JsSuccess
import play.api.libs.json.JsValue
import play.api.libs.json.Json
import play.api.libs.json.Reads
import play.api.libs.json.Writes
import play.api.mvc.AnyContent
import play.api.mvc.Request
import play.api.mvc.RequestHeader

object GetSlowLaneSummaryView extends Action[GetSlowLaneSummaryViewTypes] {
  val appId = "InternalApi"

  val fqName = "reader::InternalApi::SlowLane.getSlowLaneSummary"

  def builder(playActionBuilder: play.api.mvc.ActionBuilder[Request, AnyContent]): ActionBuilder[GetSlowLaneSummaryViewTypes] = {
    new ActionBuilder(this, playActionBuilder, Map())
  }

  val authenticate = true
  val roleList = List[String]()
  val allowed: Option[Boolean] = None
  val orConnector: Option[Boolean] = None

  val contextualList = List[String]()

  type DomainLogicRef = internalapi.reader.slowlane.DomainLogicRef
  type QueryLogicRef = internalapi.reader.slowlane.QueryLogicRef

  val globalInterceptorList: List[Nothing] = List()

  override def createInput(data: Map[String, Any]): JsResult[Input] = {
    // Input has no fields and its reader accepts any JSON object, so the outcome here depends only
    // on the map-to-JSON conversion.
    Input.fromJson(MapUtil.toJson(data))
  }

  override def createPre(request: RequestHeader, input: Input): Pre = {
    // Both logic references are looked up each time a Pre is built rather than held by this
    // object.
    Pre(request, input, Smile.grab[DomainLogicRef], Smile.grab[QueryLogicRef])
  }

  def pre(f: Request[Pre] => List[Output]): Request[Pre] => List[Output] = f

  /**
   * Lets a handler that needs only the Input be used where a Pre handler is expected, by mapping
   * each request body from Pre down to its input field.
   */
  def apply(f: Request[Input] => List[Output]): Request[Pre] => List[Output] = (rp : Request[Pre]) => f(rp.map(x => x.input))

  val conditionStatusCodeList: List[(String, Int)] = List(
    
  )

  case class Input(

  ) extends ActionInput with SecuredGetable {

    val routerUrlFragment = "internalapi/slowlane/get-slow-lane-summary"

    def toJson: JsObject = Json.toJson(this)(Input.jsonWrites).asInstanceOf[JsObject]

    override def toString: String = {
      "GetSlowLaneSummaryView.Input(" +
        ")"
    }
  }

  object Input extends JsonReader[Input] {
    def fromJson(json: JsObject): JsResult[Input] = {
      json.validate[Input](jsonReads)
    }

    implicit val jsonWrites = new Writes[Input] {
      def writes(me: Input): JsObject = Json.obj(
        
      )
    }

    implicit object jsonReads extends Reads[Input] {
      /**
       * Ignores the incoming JSON entirely and always succeeds with an empty Input.
       */
      override def reads(json: JsValue): JsResult[Input] = JsSuccess(
        Input(
          
        )
      )
    }
  }

  case class Output(
    teamCode: String,
    netName: String,
    count: Int
  ) extends Jsonable {
    def toJson: JsObject = Json.toJson(this)(Output.jsonWrites).asInstanceOf[JsObject]
  }

  object Output {
    implicit val jsonWrites = new Writes[Output] {
      // For example, Output("T1", "n", 3) is written as {"teamCode":"T1","netName":"n","count":3}.
      def writes(me: Output): JsObject = Json.obj(
        "teamCode" -> Json.toJson(me.teamCode),
        "netName" -> Json.toJson(me.netName),
        "count" -> Json.toJson(me.count)
      )
    }
  }

  case class Pre(
    request: RequestHeader,
    input: Input,
    domainLogicRef: DomainLogicRef,
    queryLogicRef: QueryLogicRef
  ) extends ActionPre[Input] {
    def clist = List[Constraint](

    )

    /**
     * Lazy, so the constraint check runs only on first access and at most once per Pre.
     */
    lazy val require = ConstraintsChecker.checkConstraints(clist)
  }
}

/**
 * Binds the abstract Input and Pre types to the concrete classes above, so Action and
 * ActionBuilder resolve to them.
 */
trait GetSlowLaneSummaryViewTypes extends ActionTypes {
  type Input = GetSlowLaneSummaryView.Input
  type Pre = GetSlowLaneSummaryView.Pre
}
