/*
 * Checks the mounted InternalApi routes through one shared Play application. It checks the index
 * answer, the swagger spec's host and schemes taken from settings or else from the request, and
 * that every Scala and JavaScript reverse route gives the verb and URL the router serves under
 * /internalapi.
 */
package internalapi

import com.typesafe.config.ConfigFactory
import org.junit.Assert._
import org.junit.Test
import play.api.Application
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.libs.json.JsValue
import play.api.routing.Router
import play.api.test.FakeRequest
import play.api.test.Helpers._

/**
 * One application for all the tests, joined as application.conf joins it.
 */
object InternalApiTestApp {
  /**
   * Lazy, so it is built by the first test that needs it, and every test class that imports it
   * shares one router and one set of singletons.
   */
  lazy val app: Application = new GuiceApplicationBuilder().build()
}

class InternalApiRoutesTest {
  import InternalApiTestApp.app

  /**
   * A fixed Host header gives the spec a known host to copy when no setting overrides it.
   */
  private def swaggerSpec(): JsValue =
    contentAsJson(route(app, FakeRequest(GET, "/internalapi/internal").withHeaders(HOST -> "internal.test:9000")).get)

  @Test def indexAnswersThatTheModuleIsReady(): Unit = {
    val result = route(app, FakeRequest(GET, "/internalapi")).get
    assertEquals(OK, status(result))
    assertEquals("Play module InternalApi is ready.", contentAsString(result))
  }

  @Test def swaggerSpecTakesHostAndSchemeFromTheSettingsElseFromTheRequest(): Unit = {
    val fromRequest = swaggerSpec()
    assertEquals("internal.test:9000", (fromRequest \ "host").as[String])
    assertEquals(List("http"), (fromRequest \ "schemes").as[List[String]])
    assertTrue((fromRequest \ "paths" \ "/internalapi/slowlane/get-slow-lane-q").isDefined)

    // System properties override application.conf when settings load. invalidateCaches makes the
    // next ConfigFactory.load, which Conf calls on each read, see them.
    System.setProperty("swagger.host", "api.example.com")
    System.setProperty("swagger.scheme", "https")
    ConfigFactory.invalidateCaches()
    try {
      val fromSettings = swaggerSpec()
      assertEquals("api.example.com", (fromSettings \ "host").as[String])
      assertEquals(List("https"), (fromSettings \ "schemes").as[List[String]])
    } finally {
      // Cleared in finally, so later tests get host and scheme from the request again even if an
      // assertion failed.
      System.clearProperty("swagger.host")
      System.clearProperty("swagger.scheme")
      ConfigFactory.invalidateCaches()
    }
  }

  @Test def reverseRoutesFollowTheMountPoint(): Unit = {
    // Asking for the Router makes the application build its routes, which stores the mount prefix
    // that the reverse routes read below.
    app.injector.instanceOf[Router]
    val routes = List(
      internalapi.controllers.routes.Application.index() -> internalapi.controllers.routes.javascript.Application.index,
      internalapi.swagger.routes.InternalApiSwaggerSpec.internal() -> internalapi.swagger.routes.javascript.InternalApiSwaggerSpec.internal,
      internalapi.writer.slowlanewriter.routes.SlowLaneWriterWebWriterCode.createSlowLaneRequestAction() ->
        internalapi.writer.slowlanewriter.routes.javascript.SlowLaneWriterWebWriterCode.createSlowLaneRequestAction,
      internalapi.reader.slowlane.routes.SlowLaneWebReaderCode.getSlowLaneSummaryView() ->
        internalapi.reader.slowlane.routes.javascript.SlowLaneWebReaderCode.getSlowLaneSummaryView,
      internalapi.reader.slowlane.routes.SlowLaneWebReaderCode.getSlowLaneQView() ->
        internalapi.reader.slowlane.routes.javascript.SlowLaneWebReaderCode.getSlowLaneQView)
    // The five routes in router order, each URL carrying the /internalapi mount point.
    assertEquals(List(
      "GET /internalapi",
      "GET /internalapi/internal",
      "POST /internalapi/slowlanewriter/create-slow-lane-request",
      "GET /internalapi/slowlane/get-slow-lane-summary",
      "GET /internalapi/slowlane/get-slow-lane-q"), routes.map { case (call, _) => call.method + " " + call.url })
    for ((call, script) <- routes)
      // The script keeps the prefix and the path as two literals joined by " + ". Removing that
      // joint turns url:"/internalapi/" + "internal" into url:"/internalapi/internal" for
      // comparison. The script text is the failure message.
      assertTrue(script.f, script.f.replace("\" + \"", "").contains(s"""method:"${call.method}", url:"${call.url}""""))
  }
}
