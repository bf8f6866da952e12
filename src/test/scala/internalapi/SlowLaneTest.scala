/*
 * Drives the slow-lane endpoints end to end through the shared application. It covers queueing by
 * JSON or form fields, reading a net's queue back in order, the uniqueness check, the per-user
 * summary, and the refusals. The queue is kept in memory for the life of the process, so each test
 * uses team codes of its own to keep other tests' rows out of its counts.
 */
package internalapi

import internalapi.reader.slowlane.GetSlowLaneQView
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.mvc.Result
import play.api.test.FakeRequest
import play.api.test.Helpers._
import scala.concurrent.Future

class SlowLaneTest {
  import InternalApiTestApp.app

  private val createUrl = "/internalapi/slowlanewriter/create-slow-lane-request"

  private def create(body: JsObject): Future[Result] = route(app, FakeRequest(POST, createUrl).withJsonBody(body)).get

  /**
   * Answers that do not read as an object with a string requestId fail here.
   */
  private def requestId(body: JsObject): String = (contentAsJson(create(body)) \ "requestId").as[String]

  private def queue(teamCode: String, netName: String): List[JsObject] =
    contentAsJson(route(app, FakeRequest(GET, s"/internalapi/slowlane/get-slow-lane-q?teamCode=$teamCode&netName=$netName")).get).as[List[JsObject]]

  /**
   * Sends no ensureUniqueness field; the uniqueness test shows that identical requests then share
   * one id.
   */
  private def request(teamCode: String, netName: String, invoice: Int) = Json.obj(
    "fqFlowName" -> "billing.retry", "priority" -> 5, "initDocument" -> Json.obj("invoice" -> invoice), "teamCode" -> teamCode, "netName" -> netName)

  /**
   * Invoice 4 has priority 9 and comes first. Invoices 1 and 2 share priority 5, so the earlier
   * requested comes first. Invoice 3 is in another net and is filtered out.
   */
  @Test def queuedRequestsReadBackHighestPriorityFirstThenOldestFirst(): Unit = {
    requestId(request("TQ", "net-q", 1))
    requestId(request("TQ", "net-q", 2))
    requestId(request("TQ", "net-other", 3))
    // Form fields all arrive as text; ActionBuilder reads "9", the document and "false" again as
    // JSON when the Input rejects them as text.
    val formFields = FakeRequest(POST, createUrl).withFormUrlEncodedBody(
      "fqFlowName" -> "billing.urgent", "priority" -> "9", "initDocument" -> """{"invoice":4}""",
      "teamCode" -> "TQ", "netName" -> "net-q", "ensureUniqueness" -> "false")
    assertEquals(OK, status(route(app, formFields).get))

    val queued = queue("TQ", "net-q")
    assertEquals(List(4, 1, 2), queued.map(row => (row \ "initDocument" \ "invoice").as[Int]))
    // queued(1) is invoice 1. requestedTime is removed because it holds the moment of queueing,
    // and the absent cid and source read back as null.
    assertEquals(Json.obj("fqFlowName" -> "billing.retry", "teamCode" -> "TQ", "netName" -> "net-q", "cid" -> JsNull,
      "initDocument" -> Json.obj("invoice" -> 1), "priority" -> 5, "source" -> JsNull), queued(1) - "requestedTime")
  }

  @Test def theSameRequestIsQueuedOnceUnlessUniquenessIsOff(): Unit = {
    val first = requestId(request("TU", "net-u", 7))
    // The same flow, document, team and net give back the first id.
    assertEquals(first, requestId(request("TU", "net-u", 7)))
    // With uniqueness off a second row is queued, so the net holds two rows, not three.
    assertNotEquals(first, requestId(request("TU", "net-u", 7) + ("ensureUniqueness" -> JsFalse)))
    assertEquals(2, queue("TU", "net-u").size)
  }

  @Test def summaryCountsTheQueuedRequestsOfEachNetOfTheUsersTeams(): Unit = {
    requestId(request("T1", "net-a", 1))
    requestId(request("T1", "net-a", 2))
    requestId(request("T1", "net-b", 3))
    requestId(request("T2", "net-z", 4))
    // AuthSpi takes the smile_auth_token header as the user's name.
    def summary(user: String) = contentAsJson(route(app,
      FakeRequest(GET, "/internalapi/slowlane/get-slow-lane-summary").withHeaders("smile_auth_token" -> user)).get)
    // These expectations take application.conf to list alice among T1's flowAdmins only. The T1
    // nets appear in the listed order, each with its own count, and T2 is left out.
    assertEquals(Json.arr(
      Json.obj("teamCode" -> "T1", "netName" -> "net-a", "count" -> 2),
      Json.obj("teamCode" -> "T1", "netName" -> "net-b", "count" -> 1)), summary("alice"))
    // A user who is no team's flow admin gets an empty array rather than an error.
    assertEquals(Json.arr(), summary("bob"))
  }

  @Test def refusedRequestsSayWhatIsWrong(): Unit = {
    // Without fqFlowName the Input fails to read, and the 400 body names the missing path.
    val noFlowName = create(Json.obj("priority" -> 5, "initDocument" -> Json.obj()))
    assertEquals(BAD_REQUEST, status(noFlowName))
    assertTrue(contentAsString(noFlowName).contains("fqFlowName"))

    val noNetName = route(app, FakeRequest(GET, "/internalapi/slowlane/get-slow-lane-q?teamCode=T1")).get
    assertEquals(BAD_REQUEST, status(noNetName))
    assertTrue(contentAsString(noNetName).contains("netName"))
    // Read directly, both fields give the Input, so the refusal above comes from the missing
    // netName alone.
    assertEquals(JsSuccess(GetSlowLaneQView.Input("T1", "net-a")),
      InternalApiMetaData.actionNameMap("getSlowLaneQ").createInput(Map("teamCode" -> "T1", "netName" -> "net-a")))

    // Without the header the summary is refused with 401 before any input is read.
    assertEquals(UNAUTHORIZED, status(route(app, FakeRequest(GET, "/internalapi/slowlane/get-slow-lane-summary")).get))
  }
}
