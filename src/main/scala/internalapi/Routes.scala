// Written as Play's routes compiler writes the router of these routes, relative to the prefix:
//   GET  /                                         internalapi.controllers.Application.index
//   GET  /internal                                 internalapi.swagger.InternalApiSwaggerSpec.internal
//   POST /slowlanewriter/create-slow-lane-request  internalapi.writer.slowlanewriter.SlowLaneWriterWebWriterCode.createSlowLaneRequestAction
//   GET  /slowlane/get-slow-lane-summary           internalapi.reader.slowlane.SlowLaneWebReaderCode.getSlowLaneSummaryView
//   GET  /slowlane/get-slow-lane-q                 internalapi.reader.slowlane.SlowLaneWebReaderCode.getSlowLaneQView

package internalapi

import play.core.routing._
import play.core.routing.HandlerInvokerFactory._

import play.api.mvc._

/**
 * Routes matching requests under prefix to five controller actions; it also lists those routes in
 * documentation.
 */
class Routes(
  override val errorHandler: play.api.http.HttpErrorHandler, 
  Application_0: internalapi.controllers.Application,
  InternalApiSwaggerSpec_1: internalapi.swagger.InternalApiSwaggerSpec,
  SlowLaneWriterWebWriterCode_2: internalapi.writer.slowlanewriter.SlowLaneWriterWebWriterCode,
  SlowLaneWebReaderCode_3: internalapi.reader.slowlane.SlowLaneWebReaderCode,
  val prefix: String
) extends GeneratedRouter {

  /**
   * The injected constructor mounts the router at "/", and withPrefix moves it later.
   */
  @javax.inject.Inject()
  def this(errorHandler: play.api.http.HttpErrorHandler,
    Application_0: internalapi.controllers.Application,
    InternalApiSwaggerSpec_1: internalapi.swagger.InternalApiSwaggerSpec,
    SlowLaneWriterWebWriterCode_2: internalapi.writer.slowlanewriter.SlowLaneWriterWebWriterCode,
    SlowLaneWebReaderCode_3: internalapi.reader.slowlane.SlowLaneWebReaderCode
  ) = this(errorHandler, Application_0, InternalApiSwaggerSpec_1, SlowLaneWriterWebWriterCode_2, SlowLaneWebReaderCode_3, "/")

  /**
   * Gives a new router under the joined prefix and leaves this one as it is. setPrefix stores the
   * prefix where the reverse routers read it by name; without it they would keep building URLs
   * under the old prefix.
   */
  def withPrefix(addPrefix: String): Routes = {
    val prefix = play.api.routing.Router.concatPrefix(addPrefix, this.prefix)
    internalapi.RoutesPrefix.setPrefix(prefix)
    new Routes(errorHandler, Application_0, InternalApiSwaggerSpec_1, SlowLaneWriterWebWriterCode_2, SlowLaneWebReaderCode_3, prefix)
  }

  /**
   * The separator put between the prefix and each path, so that no slash is doubled or lost. With
   * prefix "/", "internal" gives "/internal"; with "/internalapi" it gives "/internalapi" + "/" +
   * "internal" = "/internalapi/internal".
   */
  private val defaultPrefix: String = {
    if (this.prefix.endsWith("/")) "" else "/"
  }

  /**
   * Each route as verb, path and handler, built the same way as the patterns below. Index is the
   * prefix alone, with no separator.
   */
  def documentation: Seq[(String, String, String)] = List(
    ("GET", this.prefix, "internalapi.controllers.Application.index"),
    ("GET", this.prefix + this.defaultPrefix + "internal", "internalapi.swagger.InternalApiSwaggerSpec.internal"),
    ("POST", this.prefix + this.defaultPrefix + "slowlanewriter/create-slow-lane-request", "internalapi.writer.slowlanewriter.SlowLaneWriterWebWriterCode.createSlowLaneRequestAction"),
    ("GET", this.prefix + this.defaultPrefix + "slowlane/get-slow-lane-summary", "internalapi.reader.slowlane.SlowLaneWebReaderCode.getSlowLaneSummaryView"),
    ("GET", this.prefix + this.defaultPrefix + "slowlane/get-slow-lane-q", "internalapi.reader.slowlane.SlowLaneWebReaderCode.getSlowLaneQView")
  )

  /**
   * Matches only a path equal to the prefix, such as "/internalapi", with nothing after it.
   */
  private lazy val internalapi_controllers_Application_index0_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix)))
  )
  /**
   * Lazy, like every route and invoker here, so nothing is built until the first request reaches
   * it. The HandlerDef names the package, controller, method, verb and path for Play to attach to
   * the request.
   */
  private lazy val internalapi_controllers_Application_index0_invoker = createInvoker(
    Application_0.index,
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "internalapi",
      "internalapi.controllers.Application",
      "index",
      Nil,
      "GET",
      this.prefix + """""",
      """""",
      Seq()
    )
  )

  /**
   * Matches the prefix, the separator and then "internal", for GET only.
   */
  private lazy val internalapi_swagger_InternalApiSwaggerSpec_internal1_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("internal")))
  )
  private lazy val internalapi_swagger_InternalApiSwaggerSpec_internal1_invoker = createInvoker(
    InternalApiSwaggerSpec_1.internal,
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "internalapi",
      "internalapi.swagger.InternalApiSwaggerSpec",
      "internal",
      Nil,
      "GET",
      this.prefix + """internal""",
      """""",
      Seq()
    )
  )

  /**
   * Matches POST only; a GET to this path matches no case in routes.
   */
  private lazy val internalapi_writer_slowlanewriter_SlowLaneWriterWebWriterCode_createSlowLaneRequestAction2_route = Route("POST",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("slowlanewriter/create-slow-lane-request")))
  )
  /**
   * The invoker wraps the action that reads the new request and queues it.
   */
  private lazy val internalapi_writer_slowlanewriter_SlowLaneWriterWebWriterCode_createSlowLaneRequestAction2_invoker = createInvoker(
    SlowLaneWriterWebWriterCode_2.createSlowLaneRequestAction,
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "internalapi",
      "internalapi.writer.slowlanewriter.SlowLaneWriterWebWriterCode",
      "createSlowLaneRequestAction",
      Nil,
      "POST",
      this.prefix + """slowlanewriter/create-slow-lane-request""",
      """""",
      Seq()
    )
  )

  /**
   * Matches GET on the summary path; none of these patterns has a dynamic part, so no parameters
   * are read.
   */
  private lazy val internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneSummaryView3_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("slowlane/get-slow-lane-summary")))
  )
  private lazy val internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneSummaryView3_invoker = createInvoker(
    SlowLaneWebReaderCode_3.getSlowLaneSummaryView,
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "internalapi",
      "internalapi.reader.slowlane.SlowLaneWebReaderCode",
      "getSlowLaneSummaryView",
      Nil,
      "GET",
      this.prefix + """slowlane/get-slow-lane-summary""",
      """""",
      Seq()
    )
  )

  /**
   * Matches GET on the queue path; its teamCode and netName come from the query string, which the
   * path pattern does not check.
   */
  private lazy val internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneQView4_route = Route("GET",
    PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("slowlane/get-slow-lane-q")))
  )
  private lazy val internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneQView4_invoker = createInvoker(
    SlowLaneWebReaderCode_3.getSlowLaneQView,
    play.api.routing.HandlerDef(this.getClass.getClassLoader,
      "internalapi",
      "internalapi.reader.slowlane.SlowLaneWebReaderCode",
      "getSlowLaneQView",
      Nil,
      "GET",
      this.prefix + """slowlane/get-slow-lane-q""",
      """""",
      Seq()
    )
  )


  /**
   * Cases are tried in the order written, and at most one fits each request because every verb and
   * path pair differs. A request that fits none lies outside this partial function, and the caller
   * takes that as no route.
   */
  def routes: PartialFunction[RequestHeader, Handler] = {

    // params is bound but unused, because the patterns have no dynamic parts.
    case internalapi_controllers_Application_index0_route(params@_) =>
      // call defers making the handler until the route has matched.
      call { 
        internalapi_controllers_Application_index0_invoker.call(Application_0.index)
      }

    case internalapi_swagger_InternalApiSwaggerSpec_internal1_route(params@_) =>
      call { 
        internalapi_swagger_InternalApiSwaggerSpec_internal1_invoker.call(InternalApiSwaggerSpec_1.internal)
      }

    // The action itself reads the body and may refuse it; routing only checks the verb and the
    // path.
    case internalapi_writer_slowlanewriter_SlowLaneWriterWebWriterCode_createSlowLaneRequestAction2_route(params@_) =>
      call { 
        internalapi_writer_slowlanewriter_SlowLaneWriterWebWriterCode_createSlowLaneRequestAction2_invoker.call(SlowLaneWriterWebWriterCode_2.createSlowLaneRequestAction)
      }

    case internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneSummaryView3_route(params@_) =>
      call { 
        internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneSummaryView3_invoker.call(SlowLaneWebReaderCode_3.getSlowLaneSummaryView)
      }

    case internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneQView4_route(params@_) =>
      call { 
        internalapi_reader_slowlane_SlowLaneWebReaderCode_getSlowLaneQView4_invoker.call(SlowLaneWebReaderCode_3.getSlowLaneQView)
      }
  }
}
