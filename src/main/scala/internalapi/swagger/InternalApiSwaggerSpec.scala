/*
 * Serves a hand-written Swagger 2.0 document describing the internal slow-lane writer and reader
 * endpoints. The action first resolves the scheme and host, letting configuration values win over
 * anything derived from the request. It then interpolates them into the JSON text built by the
 * local json function, parses that text with Play JSON and returns it as the response body.
 * Nothing is cached, so every request rebuilds and reparses the whole document.
 */
package internalapi.swagger

import javax.inject.{Inject, Singleton}
import play.api.libs.json.Json
import play.api.mvc.{AbstractController, ControllerComponents}
import com.iteration3.Smile

/**
 * Holds no state of its own; each call to internal recomputes everything from configuration and
 * the current request.
 */
@Singleton
class InternalApiSwaggerSpec @Inject()(
                                                     cc: ControllerComponents)
  extends AbstractController(cc) {

  /**
   * Builds the spec per request because the host and scheme can differ from one request to the
   * next.
   */
  def internal = Action { request =>
    // Scheme precedence: the swagger.scheme setting, else https for a secure request and http
    // otherwise.
    val scheme = Smile.conf.getString("swagger.scheme")
      .getOrElse(if (request.secure) "https" else "http")

    // Host precedence: the swagger.host setting, else the request's Host header, else
    // localhost:9000. For example, with no setting and a Host header of x:8080 the spec advertises
    // x:8080.
    val host = Smile.conf.getString("swagger.host")
      .getOrElse(request.headers.get("host").getOrElse("localhost:9000"))

    // Inserts host and scheme as raw text with no escaping, so a value containing a double quote
    // produces invalid JSON and makes the later Json.parse throw.
    def json(host: String, scheme: String): String = {
// Lists one POST writer endpoint taking form fields, of which fqFlowName, priority, initDocument
// and ensureUniqueness are required. It also lists two GET reader endpoints; only get-slow-lane-q
// takes parameters, the required query strings teamCode and netName. The api_key definition
// describes a header named smile_auth_token, and errorModel is declared under definitions without
// any path referring to it.
s"""

                {
                    "swagger": "2.0",
                    "info": {
                        "version": "SNAPSHOT",
                        "title": "Internal",
                        "description": ""
                    },
                    "host": "${host}",
                    "tags":[{"name" : "SlowLaneWriter (Writer)"},{"name" : "SlowLane(Reader)"}],
                    "schemes": [
                        "${scheme}"
                    ],
                    "consumes": [
                        "application/json"
                    ],
                    "produces": [
                        "application/json"
                    ],
                    "paths": {
                       
                "/internalapi/slowlanewriter/create-slow-lane-request": {
                            "post": {
                                "operationId": "createSlowLaneRequest",
                                "tags":["SlowLaneWriter (Writer)"],
                                "parameters" : [ 
                {
                  "in": "formData",
                  "name" : "fqFlowName",
                  "required" : true,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "priority",
                  "required" : true,
                   "type" : "integer", "format" : "int32"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "initDocument",
                  "required" : true,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "teamCode",
                  "required" : false,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "source",
                  "required" : false,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "netName",
                  "required" : false,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "cid",
                  "required" : false,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "formData",
                  "name" : "ensureUniqueness",
                  "required" : true,
                   "type" : "boolean"   
                }
                       ]
                            }
                 }

                        ,
                "/internalapi/slowlane/get-slow-lane-summary": {
                            "get": {
                                "operationId": "getSlowLaneSummary",
                                "tags":["SlowLane(Reader)"],
                                "parameters" : [ ]
                            }
                 }

                        ,
                "/internalapi/slowlane/get-slow-lane-q": {
                            "get": {
                                "operationId": "getSlowLaneQ",
                                "tags":["SlowLane(Reader)"],
                                "parameters" : [ 
                {
                  "in": "query",
                  "name" : "teamCode",
                  "required" : true,
                   "type" : "string"   
                }
                       ,
                {
                  "in": "query",
                  "name" : "netName",
                  "required" : true,
                   "type" : "string"   
                }
                       ]
                            }
                 }

                      
                  },
                  "securityDefinitions": {
                        "api_key": {
                            "type": "apiKey",
                            "name": "smile_auth_token",
                            "in": "header"
                 }
                },
                    "definitions": {
                        "errorModel": {
                            "type": "object",
                            "required": [
                                "code",
                                "message"
                            ],
                            "properties": {
                                "code": {
                                    "type": "integer",
                                    "format": "int32"
                                },
                                "message": {
                                    "type": "string"
                                }
                            }
                        }
                    }
                }

                    
              """

    }

    // Parsing first means Ok sends a JsValue, which Play serves as application/json; a malformed
    // template fails here with an exception instead of sending broken text.
    Ok(Json.parse(json(host, scheme)))
  }
}
